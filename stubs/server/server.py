#!/usr/bin/env python3
"""Stand-in for the app's API server (stubs/server): the listings site's GraphQL endpoint (/graphql,
POST or GET, as Apollo 2, Apollo 4 and the Retrofit services send it), the sign-in host's login flow
(Ory: /self-service/login/api, the flow's action URL, oauth2/token), its OpenID Connect part for
AppAuth (/.well-known/openid-configuration, the authorization endpoint oauth2/auth with its sign-in
form, oauth2/token's authorization_code grant with PKCE), placeholder images (/images/<id>.png) and the
survey SDK's API (/mobile-sdk/v1/<project>/<action>).
Python 3 standard library only; the data set is data.json beside this file.

The GraphQL part executes the document the app sends against the data set: it reads the operation
(operationName), resolves each root field with the resolver of that name from the request's
variables, and shapes the answer by the document's own selection sets (aliases, arguments,
fragments, @include/@skip), so each operation gets exactly the fields it asks for. Searches filter,
sort and page; saves and edits are kept for the life of the process; the session token that a login
hands out is what `me` and the user's own data answer to. An unknown id gets the GraphQL errors shape.

Use: python3 stubs/server/server.py [PORT] [DATA.json] [--tls DIR]   (PORT 0 = any free port; the first
line written to stdout is the port. With --tls, the same handlers also answer https on a second free
port, the second line, with DIR/cert.pem and DIR/key.pem: build/stand-in-tls.sh makes them.)
"""
import base64
import calendar
import hashlib
import json
import math
import os
import random
import re
import secrets
import ssl
import struct
import statistics
import sys
import threading
import time
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlencode, urlsplit


class GraphQLError(Exception):
    def __init__(self, message, code="BAD_REQUEST"):
        super().__init__(message)
        self.code = code


# ---------------------------------------------------------------------------------------------
# GraphQL documents: a small parser of the executable part of the language
# ---------------------------------------------------------------------------------------------

_TOKEN = re.compile(r'''
    (?P<ws>[\s,\ufeff]+|\#[^\n]*)
  | (?P<block>"""(?:\\"""|[^"]|"(?!""))*""")
  | (?P<string>"(?:\\.|[^"\\])*")
  | (?P<number>-?\d+(?:\.\d+)?(?:[eE][+-]?\d+)?)
  | (?P<name>[_A-Za-z][_0-9A-Za-z]*)
  | (?P<spread>\.\.\.)
  | (?P<punct>[!$()\[\]{}:=@|&])
''', re.VERBOSE)


def _tokens(text):
    pos, out = 0, []
    while pos < len(text):
        m = _TOKEN.match(text, pos)
        if not m:
            raise GraphQLError("Syntax error at %d" % pos, "GRAPHQL_PARSE_FAILED")
        pos = m.end()
        kind = m.lastgroup
        if kind != "ws":
            out.append((kind, m.group(kind)))
    out.append(("eof", None))
    return out


class _Parser:
    def __init__(self, text):
        self.toks = _tokens(text)
        self.i = 0

    def peek(self, value=None):
        kind, v = self.toks[self.i]
        return v == value if value is not None else (kind, v)

    def take(self, value=None):
        kind, v = self.toks[self.i]
        if value is not None and v != value:
            raise GraphQLError("Expected %s, found %s" % (value, v), "GRAPHQL_PARSE_FAILED")
        self.i += 1
        return kind, v

    def document(self):
        operations, fragments = {}, {}
        while self.peek()[0] != "eof":
            if self.peek("fragment"):
                self.take()
                name = self.take()[1]
                self.take("on")
                cond = self.take()[1]
                self.directives()
                fragments[name] = (cond, self.selection_set())
            elif self.peek("{"):
                operations[None] = ("query", self.selection_set())
            else:
                kind = self.take()[1]
                name = self.take()[1] if self.peek()[0] == "name" else None
                if self.peek("("):
                    self.take("(")
                    while not self.peek(")"):
                        self.take("$"); self.take(); self.take(":"); self.type_ref()
                        if self.peek("="):
                            self.take(); self.value()
                        self.directives()
                    self.take(")")
                self.directives()
                operations[name] = (kind, self.selection_set())
        return operations, fragments

    def type_ref(self):
        if self.peek("["):
            self.take(); self.type_ref(); self.take("]")
        else:
            self.take()
        if self.peek("!"):
            self.take()

    def directives(self):
        out = []
        while self.peek("@"):
            self.take()
            name = self.take()[1]
            out.append((name, self.arguments()))
        return out

    def arguments(self):
        args = {}
        if self.peek("("):
            self.take()
            while not self.peek(")"):
                name = self.take()[1]
                self.take(":")
                args[name] = self.value()
            self.take(")")
        return args

    def value(self):
        kind, v = self.take()
        if v == "$":
            return ("var", self.take()[1])
        if kind == "string":
            return json.loads(v)
        if kind == "block":
            return v[3:-3]
        if kind == "number":
            return float(v) if any(c in v for c in ".eE") else int(v)
        if v == "[":
            out = []
            while not self.peek("]"):
                out.append(self.value())
            self.take("]")
            return ("list", out)
        if v == "{":
            out = {}
            while not self.peek("}"):
                name = self.take()[1]
                self.take(":")
                out[name] = self.value()
            self.take("}")
            return ("obj", out)
        return {"true": True, "false": False, "null": None}.get(v, ("enum", v))

    def selection_set(self):
        self.take("{")
        out = []
        while not self.peek("}"):
            if self.peek("..."):
                self.take()
                if self.peek("on") or self.peek("{") or self.peek("@"):
                    cond = None
                    if self.peek("on"):
                        self.take(); cond = self.take()[1]
                    dirs = self.directives()
                    out.append(("inline", cond, dirs, self.selection_set()))
                else:
                    name = self.take()[1]
                    out.append(("spread", name, self.directives()))
            else:
                name = self.take()[1]
                alias = name
                if self.peek(":"):
                    self.take(); name = self.take()[1]
                args = self.arguments()
                dirs = self.directives()
                sub = self.selection_set() if self.peek("{") else None
                out.append(("field", alias, name, args, dirs, sub))
        self.take("}")
        return out


def _literal(value, variables):
    if isinstance(value, tuple):
        kind, v = value
        if kind == "var":
            return variables.get(v)
        if kind == "list":
            return [_literal(x, variables) for x in v]
        if kind == "obj":
            return {k: _literal(x, variables) for k, x in v.items()}
        return v  # enum
    return value


# ---------------------------------------------------------------------------------------------
# The data set and its rules
# ---------------------------------------------------------------------------------------------

# Abstract types (interfaces, unions) that each concrete type of the data set belongs to; a type
# condition names either the object's own type or one of these.
ABSTRACT = {
    "ActivePropertyListing": ["Listing", "PropertyListing", "ListingInterface"],
    "DeactivatedPropertyListing": ["Listing", "PropertyListing", "ListingInterface"],
    "DeactivatedBeforeOpenHousePropertyListing": ["Listing", "PropertyListing", "ListingInterface"],
    "ProjectUnit": ["Listing", "PropertyListing", "ListingInterface"],
    "Project": ["Listing", "PropertyListing", "ListingInterface"],
    # the data set's kind of an upcoming home; the schema's type for it is an active listing with isUpcoming
    "UpcomingListing": ["ActivePropertyListing", "Listing", "PropertyListing", "ListingInterface"],
    "SoldPropertyListing": ["Listing"],
    "ThumbnailsProduct": ["ListingProduct"],
    "ListingProductBase": ["ListingProduct"],
    "ConsentV2": ["ConsentInformation"],
    "MyHomeOperationSucceeded": ["MyHomeUnfollowHomeResult", "MyHomeOperationResult"],
    "MyHomeFollowedHome": ["MyHomeSendFollowedHomeValuationFeedbackResult"],
    "MyHomeFollowedHomeNotFound": ["MyHomeUnfollowHomeResult", "MyHomeSendFollowedHomeValuationFeedbackResult"],
    "MyHomeLoginRequired": ["MyHomeUnfollowHomeResult", "MyHomeSendFollowedHomeValuationFeedbackResult"],
    "MyHomeOperationFailed": ["MyHomeUnfollowHomeResult", "MyHomeSendFollowedHomeValuationFeedbackResult"],
    "ListingCard": ["SavedListingCard"],
    "MyHomeFollowedHomeValuationAvailable": ["MyHomeFollowedHomeValuation"],
    "MyHomeFollowedHomeValuationMissingRequiredFields": ["MyHomeFollowedHomeValuation"],
    "MyHomeFollowedHomeValuationUnavailable": ["MyHomeFollowedHomeValuation"],
}

# Fields whose value in the data set is the id of an object of another collection.
REFERENCES = {
    "broker": "brokers", "brokerAgency": "brokerAgencies", "primaryBrokerAgency": "brokerAgencies",
    "municipality": "locations", "locations": "locations", "listing": "listings", "project": "listings",
    "brf": "brfs",
}

# A broker's or agency's paged lists: the wrapper type the page is given and the name of its list.
PAGES = {
    "forSaleListings": ("ListingResults", "listings"),
    "upcomingListings": ("ListingResults", "listings"),
    "sellingPrice": ("SoldListingResults", "listings"),
    "forSalePropertyListings": ("ListingResults", "listings"),
    "soldPropertyListings": ("SoldListingResults", "listings"),
    "soldListings": ("SoldListingResults", "listings"),
}

# what for-sale searches and lists show: a project stands for its units
FOR_SALE = ("ActivePropertyListing", "Project")


def money(amount, currency="kr"):
    whole = int(round(amount))
    text = "{:,}".format(abs(whole)).replace(",", "\u00a0")
    return {"__typename": "Money", "amount": whole, "amountInCents": whole * 100,
            "formatted": ("-" if whole < 0 else "") + text + " " + currency}


class Store:
    """The data set in memory, with what the run's requests stored; one lock keeps it consistent."""

    def __init__(self, path):
        with open(path, encoding="utf-8") as f:
            self.data = json.load(f)
        self.lock = threading.RLock()
        self.sessions = {}       # token -> user id
        self.flows = {}          # login flow id -> {"email": ...}
        self.codes = {}          # authorization code -> the authorization request and its user
        self.index = {}
        for name, items in self.data.items():
            if isinstance(items, list) and all(isinstance(x, dict) and "id" in x for x in items):
                self.index[name] = {str(x["id"]): x for x in items}

    def get(self, collection, ident):
        return self.index.get(collection, {}).get(str(ident))

    def add(self, collection, obj):
        self.data.setdefault(collection, []).append(obj)
        self.index.setdefault(collection, {})[str(obj["id"])] = obj

    def remove(self, collection, ident):
        obj = self.index.get(collection, {}).pop(str(ident), None)
        if obj is not None:
            self.data[collection].remove(obj)
        return obj

    def next_id(self, collection):
        return str(1 + max([int(k) for k in self.index.get(collection, {}) if k.isdigit()] + [0]))

    def issue_token(self, user_id):
        token = secrets.token_hex(16)
        self.sessions[token] = user_id
        return token

    def user_by_email(self, email):
        return next((u for u in self.data["users"] if u["email"].lower() == (email or "").lower()), None)


# ---------------------------------------------------------------------------------------------
# Searches: filter, sort and page
# ---------------------------------------------------------------------------------------------

def _num(listing, key):
    v = listing.get(key)
    if isinstance(v, dict):
        v = v.get("amount")
    return v


def _year(text):
    return int(text) if text and str(text).isdigit() else None


def _within(value, lo, hi):
    if lo is None and hi is None:
        return True
    if value is None:
        return False
    return (lo is None or value >= lo) and (hi is None or value <= hi)


def matches(store, listing, search):
    s = search or {}
    if s.get("locationIds"):
        ids = {str(x) for x in s["locationIds"]}
        own = {str(listing.get("municipality"))} | {str(x) for x in listing.get("locations", [])}
        if not ids & own:
            return False
    if s.get("housingFormGroups"):
        if listing.get("housingForm", {}).get("primaryGroup") not in s["housingFormGroups"]:
            return False
    price = _num(listing, "sellingPrice") if listing.get("__typename") == "SoldPropertyListing" else _num(listing, "askingPrice")
    ranges = [("priceMin", "priceMax", price), ("feeMin", "feeMax", _num(listing, "fee")),
              ("roomsMin", "roomsMax", listing.get("numberOfRooms")),
              ("livingAreaMin", "livingAreaMax", listing.get("livingArea")),
              ("landAreaMin", "landAreaMax", listing.get("landArea")),
              ("constructionYearMin", "constructionYearMax", _year(listing.get("legacyConstructionYear"))),
              ("squareMeterPriceMin", "squareMeterPriceMax", _num(listing, "squareMeterPrice"))]
    for lo, hi, value in ranges:
        if not _within(value, s.get(lo), s.get(hi)):
            return False
    if s.get("keywords"):
        text = " ".join(str(listing.get(k) or "") for k in ("streetAddress", "area", "description", "title")).lower()
        if not all(w.lower() in text for w in re.split(r"[\s,]+", s["keywords"]) if w):
            return False
    for flag, key in (("newConstruction", "isNewConstruction"), ("foreclosure", "isForeclosure"),
                      ("biddingStarted", "biddingStarted")):
        if s.get(flag) is not None and s[flag] in (True, "TRUE", "ONLY") and not listing.get(key):
            return False
        if s.get(flag) in ("FALSE", "EXCLUDE") and listing.get(key):
            return False
    box = s.get("boundingBox")
    if box and listing.get("coordinates"):
        c = listing["coordinates"]
        north, south = box.get("northEast") or {}, box.get("southWest") or {}
        if north and south and not (south.get("lat", -90) <= c["lat"] <= north.get("lat", 90)
                                    and south.get("long", -180) <= c["long"] <= north.get("long", 180)):
            return False
    return True


SORT_KEYS = {
    "NEWEST": ("publishedAt", True), "OLDEST": ("publishedAt", False),
    "HIGHEST_PRICE": ("price", True), "LOWEST_PRICE": ("price", False),
    "HIGHEST_FEE": ("fee", True), "LOWEST_FEE": ("fee", False),
    "LARGEST_LIVING_AREA": ("livingArea", True), "SMALLEST_LIVING_AREA": ("livingArea", False),
    "AREA_DESC": ("livingArea", True), "AREA": ("livingArea", False),
    "LARGEST_LAND_AREA": ("landArea", True), "SMALLEST_LAND_AREA": ("landArea", False),
    "MOST_ROOMS": ("numberOfRooms", True), "LEAST_ROOMS": ("numberOfRooms", False),
    "STREET_ADDRESS": ("streetAddress", False), "STREET_ADDRESS_DESC": ("streetAddress", True),
    "LARGEST_PRICE_CHANGE": ("priceChange", True), "SMALLEST_PRICE_CHANGE": ("priceChange", False),
    "NEXT_OPEN_HOUSE": ("nextOpenHouse", False),
    "CLOSEST_TO_WATER": ("waterDistance", False), "CLOSEST_TO_COASTLINE": ("coastlineDistance", False),
}


def sort_listings(items, sort):
    key, reverse = SORT_KEYS.get(sort or "NEWEST", ("publishedAt", True))

    def value(listing):
        if key == "price":
            v = _num(listing, "sellingPrice") if listing.get("__typename") == "SoldPropertyListing" else _num(listing, "askingPrice")
        elif key == "publishedAt":
            v = listing.get("publishedAt") or listing.get("soldAt")
        elif key == "nextOpenHouse":
            v = min((o["start"] for o in listing.get("upcomingOpenHouses", [])), default=None)
        else:
            v = _num(listing, key)
        return (v is None, v if v is not None else 0)
    present = sorted([x for x in items if value(x)[0] is False], key=lambda x: value(x)[1], reverse=reverse)
    return present + [x for x in items if value(x)[0]]


def page(items, limit, offset):
    offset = offset or 0
    return items[offset: offset + limit] if limit is not None else items[offset:]


# ---------------------------------------------------------------------------------------------
# Root resolvers: one per root field the app's operations select
# ---------------------------------------------------------------------------------------------

class Context:
    def __init__(self, store, token, base_url):
        self.store, self.token, self.base_url = store, token, base_url
        self.errors = []

    @property
    def user(self):
        uid = self.store.sessions.get(self.token)
        return self.store.get("users", uid) if uid else None

    def need_user(self, field):
        if self.user is None:
            raise GraphQLError("Login required for %s" % field, "UNAUTHENTICATED")
        return self.user


def r_listing(ctx, args):
    ident = args.get("id") or args.get("propertyId")
    listing = ctx.store.get("listings", ident)
    if listing is None:
        raise GraphQLError("Listing %s not found" % ident, "NOT_FOUND")
    return listing


def r_sold_listing(ctx, args):
    listing = ctx.store.get("soldListings", args.get("id"))
    if listing is None:
        raise GraphQLError("Sold listing %s not found" % args.get("id"), "NOT_FOUND")
    return listing


def _search(ctx, args, kinds, collection="listings"):
    found = [x for x in ctx.store.data[collection] if x["__typename"] in kinds
             and matches(ctx.store, x, args.get("search"))]
    found = sort_listings(found, args.get("sort"))
    limit, offset = args.get("limit"), args.get("offset") or 0
    return {"__typename": "ListingSearchResult", "total": len(found), "limit": limit, "offset": offset,
            "listings": page(found, limit, offset), "articles": [], "adTargeting": "{}",
            "gaPageViewCustomDimensions": [], "recommendationCollections": [], "brokerTips": [],
            "overview": None, "topListing": None, "sort": args.get("sort") or "NEWEST",
            "gaCustomParameters": ga_parameters(ctx.store, args.get("search"), len(found)),
            "recommendations": recommendations(ctx, args.get("search"), found) if kinds == FOR_SALE else []}


def r_search_for_sale(ctx, args):
    result = _search(ctx, args, FOR_SALE)
    result["__typename"] = "ListingSearchForSaleResult"
    return result


def r_search_listings(ctx, args):
    """The legacy root search (get_properties.graphql): the for-sale search, its filter named searchInput."""
    return _search(ctx, dict(args, search=args.get("searchInput")), FOR_SALE)


def r_search_sold(ctx, args):
    result = _search(ctx, args, ("SoldPropertyListing",), "soldListings")
    result["__typename"] = "SoldListingSearchResult"
    return result


def r_search_upcoming(ctx, args):
    result = _search(ctx, args, ("UpcomingListing",))
    result["__typename"] = "ListingSearchUpcomingResult"
    return result


EXACT_PIN_ZOOM = 14   # the map's pins: one exact pin per zoom-14 tile, with the ids of the homes in it


def _map_pins(ctx, args, kinds, collection="listings"):
    """A map search: the searched homes with coordinates, one exact pin per tile, labelled as asked."""
    found = [x for x in ctx.store.data[collection] if x["__typename"] in kinds and x.get("coordinates")
             and matches(ctx.store, x, args.get("search"))]
    tiles = {}
    for x in found:
        tiles.setdefault(tile_id(x["coordinates"], EXACT_PIN_ZOOM), []).append(x)
    label = args.get("label")
    pins = []
    for tile, items in tiles.items():
        first = items[0]
        price = _num(first, "sellingPrice") if collection == "soldListings" else _num(first, "askingPrice")
        pins.append({"__typename": "MapExactPin", "ids": [x["id"] for x in items], "total": len(items), "tile": tile,
                     "coordinates": [first["coordinates"]["lat"], first["coordinates"]["long"]],
                     "label": money(price)["formatted"] if label in (None, "PRICE") and price is not None else None,
                     "housingFormGroup": (first.get("housingForm") or {}).get("primaryGroup") or "OTHERS",
                     "newConstruction": bool(first.get("newConstruction"))})
    return {"__typename": "MapSearchResult", "total": len(found), "samplePins": [], "exactPins": pins,
            "exactPinsLevel": EXACT_PIN_ZOOM}


def r_for_sale_map(ctx, args):
    return _map_pins(ctx, args, FOR_SALE)


def r_upcoming_map(ctx, args):
    return _map_pins(ctx, args, ("UpcomingListing",))


def r_sales_map(ctx, args):
    return _map_pins(ctx, args, ("SoldPropertyListing",), "soldListings")


def r_map_bounds(ctx, args):
    """The box around the searched places' homes (listings and sales); no polygons in the data set."""
    ids = {str(x) for x in args.get("locationIds") or []}
    points = [x["coordinates"] for c in ("listings", "soldListings") for x in ctx.store.data[c] if x.get("coordinates")
              and ids & ({str(x.get("municipality"))} | {str(y) for y in x.get("locations", [])})]
    box = None
    if points:
        box = {"__typename": "BoundingBox",
               "northEast": {"__typename": "GeometryPoint", "lat": max(p["lat"] for p in points), "long": max(p["long"] for p in points)},
               "southWest": {"__typename": "GeometryPoint", "lat": min(p["lat"] for p in points), "long": min(p["long"] for p in points)}}
    return {"__typename": "MapBounds", "locationPolygons": [], "searchAreaPolygons": [], "customPolygons": [], "boundingBox": box}


def r_broker(ctx, args):
    broker = ctx.store.get("brokers", args.get("id"))
    if broker is None:
        raise GraphQLError("Broker %s not found" % args.get("id"), "NOT_FOUND")
    return broker


def r_broker_agency(ctx, args):
    agency = ctx.store.get("brokerAgencies", args.get("id"))
    if agency is None:
        raise GraphQLError("Broker agency %s not found" % args.get("id"), "NOT_FOUND")
    return agency


def r_me(ctx, args):
    user = ctx.user
    if user is None:
        return {"__typename": "AnonymousUser", "id": "anonymous", "email": None, "isLoggedIn": False}
    return user


def r_legacy_saved_search(ctx, args):
    user = ctx.need_user("legacySavedSearch")
    found = ctx.store.get("savedSearches", args.get("id"))
    if found is None or found["userId"] != user["id"]:
        raise GraphQLError("Saved search %s not found" % args.get("id"), "NOT_FOUND")
    return found


def r_consent_information(ctx, args):
    return ctx.store.data["consentInformation"]


def r_toplist(ctx, args):
    """One top list (AndroidTopListQuery reads a single object): the first stored one of the asked categories."""
    wanted = args.get("categories")
    return next((t for t in ctx.store.data["toplists"] if not wanted or t["category"] in wanted), None)


def r_authenticate_user(ctx, args):
    user = ctx.store.user_by_email(args.get("email"))
    if user is None or user["password"] != args.get("password"):
        return {"__typename": "AuthenticateUserResult", "apiToken": None,
                "errors": [{"__typename": "UserError", "message": "Wrong email or password", "type": "BAD_CREDENTIALS"}]}
    return {"__typename": "AuthenticateUserResult", "apiToken": ctx.store.issue_token(user["id"]), "errors": []}


def r_create_user(ctx, args):
    email, password = args.get("email") or "", args.get("password") or ""
    errors = []
    if ctx.store.user_by_email(email):
        errors.append({"__typename": "UserError", "message": "Email already registered", "type": "EMAIL_TAKEN"})
    if "@" not in email:
        errors.append({"__typename": "UserError", "message": "Invalid email", "type": "INVALID_EMAIL"})
    if len(password) < 6:
        errors.append({"__typename": "UserError", "message": "Password too short", "type": "WEAK_PASSWORD"})
    if errors:
        return {"__typename": "CreateUserResult", "apiToken": None, "errors": errors}
    user = {"__typename": "CurrentUser", "id": ctx.store.next_id("users"), "email": email, "password": password,
            "isLoggedIn": True, "firstName": None, "lastName": None, "mobilePhoneNumber": None, "savedListingIds": []}
    ctx.store.add("users", user)
    return {"__typename": "CreateUserResult", "apiToken": ctx.store.issue_token(user["id"]), "errors": []}


def r_reset_password(ctx, args):
    known = ctx.store.user_by_email(args.get("email")) is not None
    return {"__typename": "ResetPasswordResult",
            "message": "A reset link has been sent to %s" % args.get("email") if known
            else "No account is registered for %s" % args.get("email")}


def r_change_password(ctx, args):
    user = ctx.need_user("changePassword")
    if user["password"] != args.get("oldPassword"):
        return {"__typename": "ChangePasswordResult", "apiToken": None,
                "errors": [{"__typename": "ChangePasswordError", "type": "OLD_PASSWORD_INCORRECT"}]}
    if len(args.get("newPassword") or "") < 6:
        return {"__typename": "ChangePasswordResult", "apiToken": None,
                "errors": [{"__typename": "ChangePasswordError", "type": "WEAK_PASSWORD"}]}
    user["password"] = args.get("newPassword")
    return {"__typename": "ChangePasswordResult", "apiToken": ctx.store.issue_token(user["id"]), "errors": []}


def r_track_consent(ctx, args):
    ctx.store.data.setdefault("trackedConsents", []).append(args.get("input"))
    return {"__typename": "TrackConsentResult", "successful": True}


def r_watch_selling_price(ctx, args):
    errors = []
    listing = ctx.store.get("listings", args.get("listingId"))

    def error(message, kind):
        errors.append({"__typename": "WatchSellingPriceError", "message": message, "type": kind})
    if listing is None:
        error("Listing not found", "LISTING_NOT_FOUND")
    elif not (ctx.store.get("brokerAgencies", listing.get("brokerAgency")) or {}).get("offersSellingPrices"):
        error("The broker agency does not offer selling prices", "DOES_NOT_OFFER_SELLING_PRICE")
    if not args.get("acceptedTerms"):
        error("Terms must be accepted", "TERMS_NOT_ACCEPTED")
    if args.get("deliveryType") == "SMS":
        if not args.get("phone"):
            error("A phone number is needed", "PHONE_NUMBER_MISSING")
    elif "@" not in (args.get("email") or ""):
        error("A valid email is needed", "EMAIL_INVALID_OR_MISSING")
    if not errors:
        watch = dict(args, id=ctx.store.next_id("sellingPriceWatchers"))
        ctx.store.add("sellingPriceWatchers", watch)
    return {"__typename": "WatchSellingPriceResult", "errors": errors, "wasCreated": not errors}


def stored_search(search):
    """A saved search as the API gives it back: the filters it was given, the rest at their defaults."""
    search = dict(search or {})
    for key in ("deactivatedBeforeOpenHouse", "liveStream", "newConstruction", "upcoming"):
        search.setdefault(key, "INCLUDE")
    search.setdefault("housingFormGroups", [])
    search.setdefault("locationIds", [])
    search["locations"] = list(search["locationIds"])
    search.setdefault("publishedSince", "ALL")
    return search


def r_create_saved_search(ctx, args):
    user = ctx.user
    if user is None:
        return {"__typename": "CreateLegacySavedSearchResult", "id": None, "wasCreated": False,
                "errors": [{"__typename": "CreateLegacySavedSearchError", "message": "Log in to save searches", "type": "NOT_LOGGED_IN"}]}
    saved = {"__typename": "LegacySavedSearch", "id": ctx.store.next_id("savedSearches"), "userId": user["id"],
             "name": args.get("name"), "notifyByEmail": bool(args.get("notifyByEmail")),
             "notifyByPush": bool(args.get("notifyByPush")), "seenAt": time.time(), "search": stored_search(args.get("search"))}
    ctx.store.add("savedSearches", saved)
    return {"__typename": "CreateLegacySavedSearchResult", "id": saved["id"], "wasCreated": True, "errors": []}


def r_update_saved_search(ctx, args):
    def failed(message, kind):
        return {"__typename": "UpdateLegacySavedSearchResult", "wasUpdated": False,
                "errors": [{"__typename": "UpdateLegacySavedSearchError", "message": message, "type": kind}]}
    if ctx.user is None:
        return failed("Log in to edit saved searches", "NOT_LOGGED_IN")
    saved = ctx.store.get("savedSearches", args.get("id"))
    if saved is None or saved["userId"] != ctx.user["id"]:
        return failed("Saved search %s not found" % args.get("id"), "SAVED_SEARCH_NOT_FOUND")
    saved["search"] = stored_search(args.get("search") or saved["search"])
    for key in ("name", "notifyByEmail", "notifyByPush"):
        if args.get(key) is not None:
            saved[key] = args[key]
    return {"__typename": "UpdateLegacySavedSearchResult", "wasUpdated": True, "errors": []}


def r_delete_saved_search(ctx, args):
    r_legacy_saved_search(ctx, args)
    ctx.store.remove("savedSearches", args.get("id"))
    return {"__typename": "DeleteLegacySavedSearchResult", "wasDeleted": True}



# The saved-search API of the current app (SavedSearch, savedSearchesV2): the same stored searches
# as the legacy API above, with live push and a notification-rate evaluation.

def _rate(ctx, search):
    hits = len([x for x in ctx.store.data["listings"] if x["__typename"] in FOR_SALE and matches(ctx.store, x, search)])
    return "EXCESSIVE" if hits > 20 else "HIGH" if hits > 5 else "LOW"


def _saved_search_failure(message, kind):
    return {"__typename": "SavedSearchFailure", "errors": [{"__typename": "SavedSearchError", "message": message, "type": kind}]}


def _as_saved_search(saved):
    return dict(saved, __typename="SavedSearch", notifyByLivePush=bool(saved.get("notifyByLivePush")))


def r_saved_search(ctx, args):
    return _as_saved_search(r_legacy_saved_search(ctx, args))


def r_saved_search_evaluation(ctx, args):
    return {"__typename": "SavedSearchEvaluation", "errors": [], "notificationRate": _rate(ctx, args.get("search"))}


def r_create_saved_search_v2(ctx, args):
    user = ctx.user
    if user is None:
        return _saved_search_failure("Log in to save searches", "OTHER")
    if not (args.get("name") or "").strip():
        return _saved_search_failure("A saved search needs a name", "OTHER")
    if len([x for x in ctx.store.data["savedSearches"] if x["userId"] == user["id"]]) >= 50:
        return _saved_search_failure("Too many saved searches", "TOO_MANY")
    if args.get("notifyByLivePush") and _rate(ctx, args.get("search")) == "EXCESSIVE":
        return _saved_search_failure("Too many hits for live notifications", "EXCESSIVE_NOTIFICATION_RATE")
    saved = {"__typename": "LegacySavedSearch", "id": ctx.store.next_id("savedSearches"), "userId": user["id"],
             "name": args.get("name"), "notifyByEmail": bool(args.get("notifyByEmail")),
             "notifyByPush": bool(args.get("notifyByPush")), "notifyByLivePush": bool(args.get("notifyByLivePush")),
             "seenAt": time.time(), "search": stored_search(args.get("search"))}
    ctx.store.add("savedSearches", saved)
    return _as_saved_search(saved)


def r_update_saved_search_v2(ctx, args):
    if ctx.user is None:
        return _saved_search_failure("Log in to edit saved searches", "OTHER")
    saved = ctx.store.get("savedSearches", args.get("id"))
    if saved is None or saved["userId"] != ctx.user["id"]:
        return _saved_search_failure("Saved search %s not found" % args.get("id"), "OTHER")
    if args.get("notifyByLivePush") and _rate(ctx, args.get("search") or saved["search"]) == "EXCESSIVE":
        return _saved_search_failure("Too many hits for live notifications", "EXCESSIVE_NOTIFICATION_RATE")
    saved["search"] = stored_search(args.get("search") or saved["search"])
    for key in ("name", "notifyByEmail", "notifyByPush", "notifyByLivePush"):
        if args.get(key) is not None:
            saved[key] = args[key]
    return _as_saved_search(saved)


def r_delete_saved_search_v2(ctx, args):
    if ctx.user is None:
        return _saved_search_failure("Log in to delete saved searches", "OTHER")
    saved = ctx.store.get("savedSearches", args.get("id"))
    if saved is None or saved["userId"] != ctx.user["id"]:
        return _saved_search_failure("Saved search %s not found" % args.get("id"), "OTHER")
    ctx.store.remove("savedSearches", saved["id"])
    return _as_saved_search(saved)


def r_saved_search_visit(ctx, args):
    saved = r_legacy_saved_search(ctx, {"id": args.get("savedSearchId")})
    saved["seenAt"] = time.time()
    return True


def r_visited_listing_add(ctx, args):
    user = ctx.need_user("visitedListingAdd")
    r_listing(ctx, {"id": args.get("listingId")})
    visited = user.setdefault("visitedListingIds", [])
    if args["listingId"] not in visited:
        visited.append(args["listingId"])
    return True


def r_save_listing(ctx, args):
    user = ctx.user
    if user is None:
        return {"__typename": "SaveListingResult", "wasSaved": False,
                "errors": [{"__typename": "SaveListingError", "message": "Log in to save listings", "type": "NOT_LOGGED_IN"}]}
    r_listing(ctx, {"id": args.get("listingId")})
    ids = user.setdefault("savedListingIds", [])
    if args["listingId"] not in [x["id"] for x in ids]:
        ids.append({"id": args["listingId"], "savedAt": time.time()})
    return {"__typename": "SaveListingResult", "wasSaved": True, "errors": []}


def r_remove_saved_listing(ctx, args):
    user = ctx.need_user("removeUserSavedListing")
    before = len(user.get("savedListingIds", []))
    user["savedListingIds"] = [x for x in user.get("savedListingIds", []) if x["id"] != args.get("listingId")]
    return {"__typename": "RemoveSavedListingResult", "wasRemoved": len(user["savedListingIds"]) < before}


def r_change_user_profile(ctx, args):
    user = ctx.need_user("changeUserProfile")
    errors = []
    phone = args.get("mobilePhoneNumber")
    if phone and not re.fullmatch(r"\+?[0-9 -]{6,15}", phone):
        errors.append("Invalid mobile phone number")
    if not errors:
        for key in ("firstName", "lastName", "mobilePhoneNumber"):
            if key in args:
                user[key] = args[key]
    return {"__typename": "UserChangeProfileResult", "user": user, "errorMessages": errors}


def _my_home(ctx, args):
    user = ctx.user
    if user is None:
        return None, {"__typename": "MyHomeLoginRequired", "message": "Log in to see your homes"}
    home = ctx.store.get("followedHomes", args.get("id"))
    if home is None or home["userId"] != user["id"]:
        return None, {"__typename": "MyHomeFollowedHomeNotFound", "message": "No followed home %s" % args.get("id")}
    return home, None


def r_unfollow_home(ctx, args):
    home, failure = _my_home(ctx, args)
    if failure:
        return failure
    ctx.store.remove("followedHomes", home["id"])
    return {"__typename": "MyHomeOperationSucceeded"}


def r_valuation_feedback(ctx, args):
    home, failure = _my_home(ctx, args)
    if failure:
        return failure
    home["valuationFeedback"] = args.get("input")
    return home


def r_set_follow_intent(ctx, args):
    home, failure = _my_home(ctx, args)
    if failure:
        return failure
    home["followIntent"] = args.get("intent")
    return home


def r_search_addresses(ctx, args):
    words = [w for w in re.split(r"[\s,]+", (args.get("query") or "").lower()) if w]
    hits, seen = [], set()
    for x in ctx.store.data["listings"] + ctx.store.data["soldListings"] + ctx.store.data["offMarketProperties"]:
        municipality = ctx.store.get("locations", x.get("municipality")) or {}
        text = "%s, %s" % (x.get("streetAddress"), municipality.get("name", ""))
        if not x.get("coordinates") or not words or not all(w in text.lower() for w in words) or text in seen:
            continue
        seen.add(text)
        street = x.get("streetAddress") or ""
        name, _, number = street.rpartition(" ")
        hits.append({"__typename": "AddressHit", "coordinates": x.get("coordinates"), "normalizedAddress": text,
                     "streetName": name or street, "streetNumber": number if name else None,
                     "postalArea": municipality.get("name")})
    return {"__typename": "AddressSearchResult", "hits": hits[:10]}


def r_create_lead(ctx, args):
    lead = dict(args.get("lead") or {})
    errors = []
    collection = "brokerAgencies" if lead.get("recipientType") == "BROKER_AGENCY" else "brokers"
    if ctx.store.get(collection, lead.get("recipientId")) is None:
        errors.append({"__typename": "LeadCreateError", "message": "No recipient %s" % lead.get("recipientId")})
    if not args.get("captchaToken"):
        errors.append({"__typename": "LeadCreateError", "message": "The captcha is missing"})
    if not (lead.get("email") or lead.get("phoneNumber") or lead.get("phone")):
        errors.append({"__typename": "LeadCreateError", "message": "Email or phone is needed"})
    if not errors:
        ctx.store.add("leads", dict(lead, id=ctx.store.next_id("leads")))
    return {"__typename": "LeadCreateResult", "wasCreated": not errors, "errors": errors, "needsVerification": False}


def r_generated_image_feedback(ctx, args):
    # the restyle sheet's "was this helpful": kept on the reimagined image that it names
    for listing in ctx.store.data["listings"]:
        for image in listing.get("images") or []:
            for generated in image.get("reimaginedImages") or []:
                if generated["id"] == args.get("id"):
                    generated["feedback"] = args.get("action")
                    return {"__typename": "GenerateImageFeedbackResult", "errorType": None}
    return {"__typename": "GenerateImageFeedbackResult", "errorType": "IMAGE_NOT_FOUND"}


def _version(text):
    return tuple(int(x) for x in re.findall(r"\d+", text or ""))


def r_application_settings(ctx, args):
    return dict(ctx.store.data["applicationSettings"])


def _compatibility(ctx, settings, args):
    # the versions are arguments of the compatibility field itself, as AndroidGetCompatibility asks for it
    app = _version(args.get("appVersion"))
    if not app:
        status = "UNKNOWN_APP_VERSION"
    elif app < _version(settings["minimumAppVersion"]):
        status = "APP_UPDATE_REQUIRED"
    elif app < _version(settings["latestAppVersion"]):
        status = "APP_UPDATE_RECOMMENDED"
    else:
        status = "APP_UP_TO_DATE"
    return {"__typename": "Compatibility", "status": status, "message": settings["messages"][status]}


def r_autocomplete_locations(ctx, args):
    text = (args.get("query") or "").lower()
    found = [l for l in ctx.store.data["locations"] if l["name"].lower().startswith(text) or text in l["fullName"].lower()]
    # a hit is written "fullName, parentFullName": its fullName is the place's own, its full name less the parent's
    parents = [(ctx.store.get("locations", l.get("parent")) or {}).get("fullName") for l in found]
    hits = [{"__typename": "AutocompleteHit", "location": l, "parentFullName": p,
             "fullName": l["fullName"].removesuffix(", %s" % p)} for l, p in zip(found, parents)]
    return {"__typename": "AutocompleteResult", "hits": page(hits, args.get("limit"), 0)}


def r_create_push_device(ctx, args):
    existing = next((d for d in ctx.store.data["pushDevices"] if d["deviceToken"] == args.get("deviceToken")), None)
    if existing is not None:
        return {"__typename": "CreatePushDeviceResult", "pushDeviceId": existing["id"], "wasCreated": False}
    device = dict(args, id=ctx.store.next_id("pushDevices"), userId=(ctx.user or {}).get("id"))
    ctx.store.add("pushDevices", device)
    return {"__typename": "CreatePushDeviceResult", "pushDeviceId": device["id"], "wasCreated": True}


def r_delete_push_device(ctx, args):
    removed = ctx.store.remove("pushDevices", args.get("pushDeviceId"))
    return {"__typename": "DeletePushDeviceResult", "wasDeleted": removed is not None}


def r_collection_invitation(ctx, args):
    store = ctx.store
    invitation = next((i for i in store.data["collectionInvitations"] if i["code"] == args.get("code")), None)
    if invitation is None or invitation["expiresAt"] < time.time():
        raise GraphQLError("No valid invitation %s" % args.get("code"), "NOT_FOUND")
    collection = store.get("listingCollections", invitation["collectionId"])
    user = ctx.user
    if user is None or user["id"] not in collection["collaborators"]:
        role = "GUEST"
    else:
        role = "OWNER" if user["id"] == collection["ownerId"] else "EDITOR"
    covers = [store.get("listings", i) for i in collection["listingIds"]][:4]
    preview = {"__typename": "ListingCollectionPreview", "id": collection["id"], "name": collection["name"],
               "isDefault": collection["isDefault"], "createdAt": collection["createdAt"],
               "updatedAt": collection["updatedAt"], "collaboratorsTotal": len(collection["collaborators"]),
               "role": role, "images": [{"__typename": "CardImage", "filename": c["images"][0]["filename"], "lqipBase64": None}
                                        for c in covers if c and c.get("images")]}
    return dict(invitation, __typename="ListingCollectionInvitation", invitedBy=store.get("users", invitation["invitedBy"]),
                link="%s/samlingsinbjudan/%s" % (ctx.base_url, invitation["code"]), preview=preview)



# ---------------------------------------------------------------------------------------------
# Listing collections (me.listingCollections, me.listingCollection and the collection mutations)
# ---------------------------------------------------------------------------------------------

def _role(user, collection):
    if user is None or user["id"] not in collection["collaborators"]:
        return "GUEST"
    return "OWNER" if user["id"] == collection["ownerId"] else "EDITOR"


def _collaborator(ctx, uid, collection):
    person = ctx.store.get("users", uid) or {"id": uid}
    return {"__typename": "ListingCollectionCollaborator", "id": uid, "firstName": person.get("firstName"),
            "lastName": person.get("lastName"), "email": person.get("email"),
            "role": "OWNER" if uid == collection["ownerId"] else "EDITOR",
            "isCurrentUser": bool(ctx.user and ctx.user["id"] == uid)}


def _collection_preview(ctx, collection):
    covers = [ctx.store.get("listings", i) for i in collection["listingIds"]][:4]
    return {"__typename": "ListingCollectionPreview", "id": collection["id"], "name": collection["name"],
            "isDefault": collection["isDefault"], "createdAt": collection["createdAt"],
            "updatedAt": collection["updatedAt"], "collaboratorsTotal": len(collection["collaborators"]),
            "role": _role(ctx.user, collection),
            "images": [{"__typename": "CardImage", "filename": c["images"][0]["filename"], "lqipBase64": None}
                       for c in covers if c and c.get("images")]}


def _collection(ctx, collection):
    """A collection as the API gives it: its metadata, collaborators, open invitation and preview;
    its items are paged by resolve_field."""
    invitation = next((i for i in ctx.store.data["collectionInvitations"]
                       if i["collectionId"] == collection["id"] and i["expiresAt"] >= time.time()), None)
    if invitation is not None:
        invitation = dict(invitation, __typename="ListingCollectionInvitation",
                          invitedBy=ctx.store.get("users", invitation["invitedBy"]),
                          link="%s/samlingsinbjudan/%s" % (ctx.base_url, invitation["code"]))
    return dict(collection, role=_role(ctx.user, collection), activeInvitation=invitation,
                preview=_collection_preview(ctx, collection),
                collaborators={"__typename": "ListingCollectionCollaborators",
                               "nodes": [_collaborator(ctx, uid, collection) for uid in collection["collaborators"]]})


def _alt(kind, message):
    return {"__typename": "AltResult" + kind, "message": message}


def _my_collection(ctx, ident):
    """The user's collection by id, or the AltResult the API answers with instead."""
    if ctx.user is None:
        return None, _alt("LoginRequired", "Log in to use collections")
    collection = ctx.store.get("listingCollections", ident)
    if collection is None or ctx.user["id"] not in collection["collaborators"]:
        return None, _alt("EntityNotFound", "Collection %s not found" % ident)
    return collection, None


def listing_card(ctx, listing):
    """A listing as the cards of lists show it (ListingCard)."""
    def amount(value, unit):
        return None if value is None else money(value, unit)["formatted"]
    broker = ctx.store.get("brokers", listing.get("broker")) or {}
    agency = ctx.store.get("brokerAgencies", listing.get("brokerAgency")) or {}
    images = [{"__typename": "CardImage", "filename": i.get("filename"), "lqipBase64": None} for i in listing.get("images") or []]
    area = " + ".join("%g m²" % a for a in (listing.get("livingArea"), listing.get("supplementalArea")) if a)
    kind = {"Project": "PROJECT", "ProjectUnit": "PROJECT_UNIT"}.get(listing["__typename"], "COMMON")
    municipality = ctx.store.get("locations", listing.get("municipality")) or {}
    return {"__typename": "ListingCard", "id": listing["id"], "askingPrice": amount(listing.get("askingPrice"), "kr"),
            "activePackage": None, "brokerAgencyLogo": None, "brokerAgencyName": agency.get("name"),
            "brokerName": broker.get("name"), "brokerThumbnail": None, "coordinates": listing.get("coordinates"),
            "description": listing.get("description"), "fee": amount(listing.get("fee"), "kr/mån"),
            "floor": listing.get("formattedFloor"), "housingForm": listing.get("housingForm"),
            "labels": listing.get("labels") or [], "landArea": listing.get("formattedLandArea"),
            "livingAndSupplementalAreas": area or None,
            "locationDescription": ", ".join(x for x in (listing.get("area"), municipality.get("name")) if x),
            "markedAsNew": False, "newConstruction": bool(listing.get("isNewConstruction")), "projectId": None,
            "publishedAt": listing.get("publishedAt") or 0, "recordType": kind, "removedBeforeShowing": False,
            "rooms": None if listing.get("numberOfRooms") is None else "%g rum" % listing["numberOfRooms"],
            "showings": [], "squareMeterPrice": amount(listing.get("squareMeterPrice"), "kr/m²"),
            "streetAddress": listing.get("streetAddress") or "",
            "thumbnails": ["%s/images/%s.png" % (ctx.base_url, i.get("id")) for i in listing.get("images") or []],
            "upcoming": bool(listing.get("isUpcoming")), "images": images, "design": {"__typename": "ListingCardDesign", "level": 0},
            "galleryHighlight": None, "teaser": bool(listing.get("isTeaser")),
            "listingCollectionIds": [c["id"] for c in ctx.store.data["listingCollections"]
                                     if ctx.user and ctx.user["id"] in c["collaborators"] and listing["id"] in c["listingIds"]]}


def _items_changed(ctx, listing_id):
    listing = ctx.store.get("listings", listing_id)
    return {"__typename": "ListingCollectionItemsChanged", "listing": listing}


def r_create_collection(ctx, args):
    if ctx.user is None:
        return _alt("LoginRequired", "Log in to create collections")
    name = (args.get("name") or "").strip()
    if not name:
        return _alt("InvalidArgument", "A collection needs a name")
    if args.get("listingId") and ctx.store.get("listings", args["listingId"]) is None:
        return _alt("EntityNotFound", "Listing %s not found" % args["listingId"])
    now = time.time()
    collection = {"__typename": "ListingCollection", "id": "c%d" % (1 + max([int(c["id"][1:]) for c in ctx.store.data["listingCollections"]
                                                        if c["id"][1:].isdigit()] + [0])),
                  "ownerId": ctx.user["id"], "name": name, "isDefault": False, "collaborators": [ctx.user["id"]],
                  "listingIds": [args["listingId"]] if args.get("listingId") else [], "addedBy": {},
                  "createdAt": now, "updatedAt": now}
    if args.get("listingId"):
        collection["addedBy"][args["listingId"]] = [ctx.user["id"], now]
    ctx.store.add("listingCollections", collection)
    return _collection(ctx, collection)


def r_add_collection_item(ctx, args):
    if ctx.user is None:
        return _alt("LoginRequired", "Log in to save to collections")
    if ctx.store.get("listings", args.get("listingId")) is None:
        return _alt("EntityNotFound", "Listing %s not found" % args.get("listingId"))
    for ident in args.get("collectionIds") or []:
        collection, alt = _my_collection(ctx, ident)
        if alt:
            return alt
        if args["listingId"] not in collection["listingIds"]:
            collection["listingIds"].insert(0, args["listingId"])
            collection.setdefault("addedBy", {})[args["listingId"]] = [ctx.user["id"], time.time()]
            collection["updatedAt"] = time.time()
    return _items_changed(ctx, args["listingId"])


def r_remove_collection_item(ctx, args):
    for ident in args.get("collectionIds") or []:
        collection, alt = _my_collection(ctx, ident)
        if alt:
            return alt
        if args.get("listingId") in collection["listingIds"]:
            collection["listingIds"].remove(args["listingId"])
            collection["updatedAt"] = time.time()
    return _items_changed(ctx, args.get("listingId"))


def r_delete_collection(ctx, args):
    collection, alt = _my_collection(ctx, args.get("id"))
    if alt:
        return alt
    if collection["ownerId"] != ctx.user["id"]:
        return _alt("NotEnoughPermissions", "Only the owner can delete a collection")
    if collection["isDefault"]:
        return _alt("OperationFailed", "The default collection can't be deleted")
    ctx.store.remove("listingCollections", collection["id"])
    return _alt("EntityDeleted", "Collection %s deleted" % collection["id"])



def _owned_collection(ctx, ident):
    collection, alt = _my_collection(ctx, ident)
    if alt is None and collection["ownerId"] != ctx.user["id"]:
        return None, _alt("NotEnoughPermissions", "Only the owner can change this collection")
    return collection, alt


def r_rename_collection(ctx, args):
    collection, alt = _my_collection(ctx, args.get("collectionId"))
    if alt:
        return alt
    name = (args.get("name") or "").strip()
    if not name:
        return _alt("InvalidArgument", "A collection needs a name")
    collection["name"], collection["updatedAt"] = name, time.time()
    return _collection(ctx, collection)


def r_join_collection(ctx, args):
    if ctx.user is None:
        return _alt("LoginRequired", "Log in to join collections")
    invitation = next((i for i in ctx.store.data["collectionInvitations"] if i["code"] == args.get("code")), None)
    collection = invitation and ctx.store.get("listingCollections", invitation["collectionId"])
    if collection is None or invitation["expiresAt"] < time.time():
        return _alt("EntityNotFound", "No valid invitation %s" % args.get("code"))
    if ctx.user["id"] not in collection["collaborators"]:
        collection["collaborators"].append(ctx.user["id"])
    return _collection(ctx, collection)


def r_leave_collection(ctx, args):
    collection, alt = _my_collection(ctx, args.get("collectionId"))
    if alt:
        return alt
    if collection["ownerId"] == ctx.user["id"]:
        return _alt("OperationFailed", "The owner can't leave a collection")
    collection["collaborators"].remove(ctx.user["id"])
    return _alt("EntityDeleted", "Left collection %s" % collection["id"])


def r_remove_collaborator(ctx, args):
    collection, alt = _owned_collection(ctx, args.get("collectionId"))
    if alt:
        return alt
    if args.get("collaboratorId") not in collection["collaborators"] or args["collaboratorId"] == collection["ownerId"]:
        return _alt("EntityNotFound", "No collaborator %s" % args.get("collaboratorId"))
    collection["collaborators"].remove(args["collaboratorId"])
    return _collection(ctx, collection)


def r_create_invitation(ctx, args):
    collection, alt = _owned_collection(ctx, args.get("collectionId"))
    if alt:
        return alt
    invitations = ctx.store.data["collectionInvitations"]
    if not any(i["collectionId"] == collection["id"] and i["expiresAt"] >= time.time() for i in invitations):
        number = 1 + max([int(i["id"][1:]) for i in invitations if i["id"][1:].isdigit()] + [0])
        ctx.store.add("collectionInvitations", {"id": "i%d" % number, "code": "%08x" % (0x51ed0000 + number),
                                                "collectionId": collection["id"], "invitedBy": ctx.user["id"],
                                                "expiresAt": time.time() + 14 * 24 * 3600})
    return _collection(ctx, collection)


def r_revoke_invitation(ctx, args):
    collection, alt = _owned_collection(ctx, args.get("collectionId"))
    if alt:
        return alt
    for invitation in [i for i in ctx.store.data["collectionInvitations"] if i["collectionId"] == collection["id"]]:
        ctx.store.remove("collectionInvitations", invitation["id"])
    return _collection(ctx, collection)


def r_remove_own_items(ctx, args):
    if ctx.user is None:
        return _alt("LoginRequired", "Log in to change collections")
    for collection in ctx.store.data["listingCollections"]:
        added = (collection.get("addedBy") or {}).get(args.get("listingId"), [collection["ownerId"]])[0]
        if ctx.user["id"] in collection["collaborators"] and added == ctx.user["id"] and args.get("listingId") in collection["listingIds"]:
            collection["listingIds"].remove(args["listingId"])
    return _items_changed(ctx, args.get("listingId"))


def r_saved_listings(ctx, args):
    """The user's saved listings (the listings of their collections), as ids."""
    user = ctx.need_user("savedListings")
    ids = []
    for collection in ctx.store.data["listingCollections"]:
        if user["id"] in collection["collaborators"]:
            ids += [i for i in collection["listingIds"] if i not in ids]
    ids += [x["id"] for x in user.get("savedListingIds", []) if x["id"] not in ids]
    nodes = [{"__typename": "SavedListingEdge", "node": {"__typename": "SavedListing", "id": i}} for i in ids]
    return {"__typename": "SavedListings", "connection": {"__typename": "SavedListingConnection", "totalCount": len(ids),
            "edges": page(nodes, args.get("limit"), args.get("offset"))}}


def r_listings(ctx, args):
    return [x for x in (ctx.store.get("listings", i) for i in args.get("ids") or []) if x is not None]


def r_sale_cards(ctx, args):
    return []


# ---------------------------------------------------------------------------------------------
# Brokers and agencies: awards, sales statistics, sale cards and the broker searches
# ---------------------------------------------------------------------------------------------

MONTHS = ["januari", "februari", "mars", "april", "maj", "juni", "juli", "augusti", "september", "oktober",
          "november", "december"]
SEARCH_MONTHS = 12       # the broker searches count the sales of the last twelve months
PRICE_MIN_SALES = 3      # a statistic shows its price only when it stands on at least this many sales


def sale_card(ctx, sold):
    """A sold listing as the cards of lists show it (SaleCard)."""
    def amount(value, unit):
        return None if value is None else money(value, unit)["formatted"]
    broker = ctx.store.get("brokers", sold.get("broker")) or {}
    agency = ctx.store.get("brokerAgencies", sold.get("brokerAgency")) or {}
    municipality = ctx.store.get("locations", sold.get("municipality")) or {}
    image = (sold.get("images") or [None])[0]
    day = time.gmtime(sold.get("soldAt") or 0)
    return {"__typename": "SaleCard", "id": sold["id"], "askingPrice": amount(sold.get("askingPrice"), "kr") or "",
            "brokerAgencyName": agency.get("name"), "brokerAgencyThumbnail": None, "brokerName": broker.get("name"),
            "brokerThumbnail": None, "coordinates": sold.get("coordinates"),
            "listingCollectionIds": [c["id"] for c in ctx.store.data["listingCollections"]
                                     if ctx.user and ctx.user["id"] in c["collaborators"] and sold["id"] in c["listingIds"]],
            "fee": amount(sold.get("fee"), "kr/mån"), "finalPrice": amount(sold.get("sellingPrice"), "kr") or "",
            "housingForm": sold.get("housingForm"), "labels": sold.get("labels") or [],
            "landArea": sold.get("formattedLandArea"), "listingId": sold.get("listingId") or sold["id"],
            "sourceListingId": sold.get("listingId"),
            "livingArea": None if sold.get("livingArea") is None else "%g m²" % sold["livingArea"],
            "locationDescription": ", ".join(x for x in (sold.get("area"), municipality.get("name")) if x),
            "mapThumbnail": None, "priceChange": sold.get("formattedPriceChangePercentageWithSign"),
            "product": "NONE", "recordType": "COMMON",
            "rooms": None if sold.get("numberOfRooms") is None else "%g rum" % sold["numberOfRooms"],
            "soldAt": sold.get("soldAt") or 0,
            "soldAtLabel": "Såld %d %s %d" % (day.tm_mday, MONTHS[day.tm_mon - 1], day.tm_year),
            "squareMeterPrice": amount(sold.get("squareMeterSellingPrice"), "kr/m²"),
            "streetAddress": sold.get("streetAddress") or "",
            "image": image and {"__typename": "CardImage", "filename": image.get("filename"), "lqipBase64": None},
            "thumbnail": image and "%s/images/%s.png" % (ctx.base_url, image.get("id"))}


def card(ctx, listing):
    return sale_card(ctx, listing) if listing["__typename"] == "SoldPropertyListing" else listing_card(ctx, listing)


def awards(obj, aggregated):
    """The awards of a broker or agency; aggregated, one entry per category and placement with its years."""
    out = {}
    for award in obj.get("awards") or []:
        key = (award["category"], award["placement"]) + (() if aggregated else (award["year"],))
        out.setdefault(key, {"__typename": "Award", "category": award["category"], "placement": award["placement"],
                             "years": []})["years"].append(award["year"])
    return [dict(a, years=sorted(a["years"])) for a in out.values()]


def sales(store, key, ident, months=None, location_ids=None):
    """The sold listings of a broker or agency (key names which), within the last months and the locations."""
    since = time.time() - months * 30.44 * 86400 if months else None
    wanted = {str(x) for x in location_ids or []}
    return [x for x in store.data["soldListings"] if x.get(key) == ident
            and (since is None or (x.get("soldAt") or 0) >= since)
            and (not wanted or wanted & ({str(x.get("municipality"))} | {str(i) for i in x.get("locations", [])}))]


def statistic(store, key, ident, months):
    def summary(items):
        prices = [_num(x, "sellingPrice") for x in items if _num(x, "sellingPrice") is not None]
        days = [x["daysOnTorlenor"] for x in items if x.get("daysOnTorlenor") is not None]
        return {"totalSold": len(items), "hidePrice": len(items) < PRICE_MIN_SALES,
                "price": money(sum(prices) / len(prices)) if prices else None,
                "saleTimeDays": int(round(statistics.median(days))) if days else None}
    sold = sales(store, key, ident, months)
    groups = {}
    for x in sold:
        groups.setdefault((x.get("housingForm") or {}).get("primaryGroup") or "OTHERS", []).append(x)
    details = [dict(summary(items), __typename="StatisticDetail", housingFormGroup=group)
               for group, items in sorted(groups.items(), key=lambda g: -len(g[1]))]
    for detail in details:
        detail["price"] = detail["price"] or money(0)
        detail["saleTimeDays"] = detail["saleTimeDays"] or 0
    return dict(summary(sold), __typename="Statistic", details=details)


def _current(store, key, ident):
    found = [x for x in store.data["listings"] if x["__typename"] in FOR_SALE and x.get(key) == ident]
    return sort_listings(found, "NEWEST")


def _latest_images(ctx, listings):
    return ["%s/images/%s.png" % (ctx.base_url, x["images"][0]["id"]) for x in listings if x.get("images")][:3]


def _search_locations(store, search):
    return [store.get("locations", i) for i in (search or {}).get("locationIds") or [] if store.get("locations", i)]


def _shuffled(items):
    items = list(items)
    random.shuffle(items)
    return items


def _broker_search_meta(store, search, kind, total):
    """What the broker searches say about themselves: their locations, the texts and the tracking data."""
    places = _search_locations(store, search)
    names = ", ".join(l["name"] for l in places) or "hela Sverige"
    what = "Mäklare" if kind == "brokers" else "Mäklarbyråer"
    by_type = {}
    for l in places:
        by_type.setdefault(l["type"], []).append(l["name"])
    tracking = {"__typename": "BrokerSearchTrackingData",
                "activeFilters": "locationIds" if places else None}
    for field, kind_name in (("cities", "CITY"), ("districts", "DISTRICT"), ("municipalities", "MUNICIPALITY"),
                             ("newConstructionZones", "NEW_CONSTRUCTION_ZONE"), ("postalAreas", "POSTAL_AREA"),
                             ("regions", "REGION"), ("streets", "STREET")):
        tracking[field] = ",".join(by_type.get(kind_name, [])) or None
    return {"locations": places, "trackingData": tracking,
            "descriptions": {"__typename": "BrokerSearchDescriptions", "title": "%s i %s" % (what, names),
                             "timeInterval": "senaste %d månaderna" % SEARCH_MONTHS,
                             "verboseTitle": "%d %s i %s" % (total, what.lower(), names),
                             "verboseDescription": "%s som har sålt bostäder i %s de senaste %d månaderna"
                                                   % (what, names, SEARCH_MONTHS),
                             "locationDescription": ", ".join(l["fullName"] for l in places) or None}}


BROKER_SORTS = {
    "SALES_IN_AREA": lambda h: -h["salesCountInSearch"],
    "AGENCY_SALES_IN_AREA": lambda h: -h["agencySalesCountInSearch"],
    "BROKER_TOTAL_SALES": lambda h: -h["_total"], "TOTAL_SALES": lambda h: -h["_total"],
    "BROKER_AGENCY_TOTAL_SALES": lambda h: -h["_agencyTotal"],
    "CURRENT_LISTINGS_COUNT": lambda h: -h["_current"],
    "LAST_SALE": lambda h: -h["_lastSale"],
    "FULL_NAME_ASC": lambda h: h["_name"], "NAME_ASC": lambda h: h["_name"],
}


def _sorted_hits(hits, sort):
    if sort == "SHUFFLE":
        return _shuffled(hits)
    if sort in ("FULL_NAME_DESC", "NAME_DESC"):
        return sorted(hits, key=lambda h: h["_name"], reverse=True)
    return sorted(hits, key=BROKER_SORTS.get(sort or "SALES_IN_AREA", BROKER_SORTS["SALES_IN_AREA"]))


def _in_search(store, key, ident, ids):
    """Whether a broker or agency works in the searched places: a sale or a current listing there."""
    if not ids:
        return True
    wanted = set(ids)
    return bool(sales(store, key, ident, SEARCH_MONTHS, wanted)) or any(
        wanted & ({str(x.get("municipality"))} | {str(i) for i in x.get("locations", [])})
        for x in _current(store, key, ident))


def r_search_brokers(ctx, args):
    store, search = ctx.store, args.get("search")
    ids = [str(i) for i in (search or {}).get("locationIds") or []]
    hits = []
    for broker in store.data["brokers"]:
        if not _in_search(store, "broker", broker["id"], ids):
            continue
        agency = store.get("brokerAgencies", broker.get("primaryBrokerAgency") or broker.get("brokerAgency")) or {}
        current = _current(store, "broker", broker["id"])
        sold = sales(store, "broker", broker["id"])
        enhanced = (agency.get("brokerCustomization") or {}).get("enhancedBrokerCard")
        hits.append({"__typename": "BrokerSearchHit", "broker": broker,
                     "activeProducts": {"__typename": "BrokerActiveProducts", "enhancedBrokerCard": {
                         "__typename": "EnhancedBrokerCard", "currentListingCount": len(current),
                         "profileImage": "%s/images/%s.png" % (ctx.base_url, (broker.get("profileImage") or {}).get("id")),
                         "latestListingImages": _latest_images(ctx, current)} if enhanced else None},
                     "salesCountInSearch": len(sales(store, "broker", broker["id"], SEARCH_MONTHS, ids)),
                     "agencySalesCountInSearch": len(sales(store, "brokerAgency", agency.get("id"), SEARCH_MONTHS, ids)),
                     "_total": len(sold), "_agencyTotal": len(sales(store, "brokerAgency", agency.get("id"))),
                     "_current": len(current), "_lastSale": max([x.get("soldAt") or 0 for x in sold] + [0]),
                     "_name": (broker.get("name") or "").lower()})
    hits = _sorted_hits(hits, args.get("sort"))
    return dict(_broker_search_meta(store, search, "brokers", len(hits)), __typename="BrokerSearchResult",
                total=len(hits), brokers=page(hits, args.get("limit"), args.get("offset")))


def r_search_broker_agencies(ctx, args):
    store, search = ctx.store, args.get("search")
    ids = [str(i) for i in (search or {}).get("locationIds") or []]
    hits = []
    for agency in store.data["brokerAgencies"]:
        if not _in_search(store, "brokerAgency", agency["id"], ids):
            continue
        current = _current(store, "brokerAgency", agency["id"])
        sold = sales(store, "brokerAgency", agency["id"])
        enhanced = (agency.get("brokerCustomization") or {}).get("enhancedBrokerAgencyCard")
        hits.append({"__typename": "BrokerAgencySearchHit", "brokerAgency": agency,
                     "activeProducts": {"__typename": "BrokerAgencyActiveProducts", "enhancedBrokerAgencyCard": {
                         "__typename": "EnhancedBrokerAgencyCard", "currentListingCount": len(current),
                         "latestListingImages": _latest_images(ctx, current)} if enhanced else None},
                     "salesCountInSearch": len(sales(store, "brokerAgency", agency["id"], SEARCH_MONTHS, ids)),
                     "_total": len(sold), "_current": len(current),
                     "_lastSale": max([x.get("soldAt") or 0 for x in sold] + [0]), "_name": (agency.get("name") or "").lower()})
    hits = _sorted_hits(hits, args.get("sort"))
    return dict(_broker_search_meta(store, search, "agencies", len(hits)), __typename="BrokerAgencySearchResult",
                total=len(hits), brokerAgencies=page(hits, args.get("limit"), args.get("offset")),
                search={"__typename": "BrokerAgencySearch", "locationIds": ids})



def r_broker_search_ad(ctx, args):
    """The broker search's entry point: the faces of the brokers who sell most where the user searches."""
    hits = r_search_brokers(ctx, {"search": args.get("search"), "sort": "SALES_IN_AREA"})["brokers"]
    if not hits:
        return None
    return {"__typename": "BrokerSearchAd", "profileImages": [h["broker"]["profileImage"] for h in hits
                                                              if h["broker"].get("profileImage")][:3],
            "brokerSearchParams": {"__typename": "BrokerSearchParams",
                                   "locationIds": (args.get("search") or {}).get("locationIds") or []}}


# ---------------------------------------------------------------------------------------------
# Homes that are not for sale (offMarketDetails): houses, apartment buildings and their apartments
# ---------------------------------------------------------------------------------------------

def _off_market_address(store, prop):
    building = store.get("offMarketProperties", prop.get("building")) or prop
    municipality = store.get("locations", building.get("municipality")) or {}
    number = prop.get("apartmentNumber")
    return {"__typename": "OffMarketDetailsAddress", "streetAddress": building["streetAddress"], "apartmentNumber": number,
            "normalizedAddress": "%s%s, %s" % (building["streetAddress"], " lgh %s" % number if number else "",
                                               municipality.get("name")),
            "locationDescription": ", ".join(x for x in (building.get("area"), municipality.get("name")) if x),
            "coordinates": building["coordinates"]}


def _formatted(value, unit):
    return None if value is None else {"__typename": "FormattedValue", "formatted": "%g %s" % (value, unit)}


def r_off_market_details(ctx, args):
    store = ctx.store
    wanted = re.sub(r"\s+", " ", args.get("normalizedAddress") or "").strip().lower()
    prop = next((p for p in store.data["offMarketProperties"]
                 if _off_market_address(store, p)["normalizedAddress"].lower() == wanted), None)
    if prop is None:
        return {"__typename": "OffMarketDetailsNotFound", "message": "Ingen bostad hittades på %s" % args.get("normalizedAddress")}
    building = store.get("offMarketProperties", prop.get("building")) or prop
    years = building.get("constructionYears")
    details = {"__typename": "OffMarketDetails", "tenure": building["tenure"],
               "constructionYearSpan": years and {"__typename": "YearSpan", "start": years[0], "formatted":
                                                  str(years[0]) if years[0] == years[-1] else "%d–%d" % (years[0], years[-1])},
               "livingArea": _formatted(prop.get("livingArea"), "m²"), "landArea": _formatted(prop.get("landArea"), "m²"),
               "numberOfRooms": prop.get("numberOfRooms")}
    out = dict(prop, address=_off_market_address(store, prop), housingForm=building["housingForm"], details=details,
               streetViewImageUrl="%s/images/streetview-%s.png" % (ctx.base_url, building["id"]))
    if prop["__typename"] == "OffMarketDetailsApartmentBuilding":
        apartments = [p for p in store.data["offMarketProperties"] if p.get("building") == prop["id"]]
        details.update(numberOfApartments=len(apartments), numberOfFloors=prop.get("numberOfFloors"))
        levels = sorted({a["floor"] for a in apartments})
        out["floors"] = [{"__typename": "OffMarketDetailsFloor", "level": level, "entrances": [
            {"__typename": "OffMarketDetailsEntrance", "formattedPlacement": a.get("placement") or "",
             "apartment": dict(a, __typename="OffMarketDetailsApartment",
                               normalizedAddress=_off_market_address(store, a)["normalizedAddress"],
                               livingArea=_formatted(a.get("livingArea"), "m²"),
                               numberOfRooms=_formatted(a.get("numberOfRooms"), "rum"))}
            for a in apartments if a["floor"] == level]} for level in levels]
    return out


# ---------------------------------------------------------------------------------------------
# The search result pages' extras: analytics parameters, recommendations, articles, sold-by-us,
# and the sales search (searchSales) with its selling-price overview
# ---------------------------------------------------------------------------------------------

def ga_parameters(store, search, total):
    """The analytics parameters of a search, as the result pages hand them on."""
    s = search or {}
    places = _search_locations(store, s)
    return [{"__typename": "GACustomParameter", "name": name, "value": value} for name, value in (
        ("search_locations", ",".join(l["name"] for l in places)), ("search_location_ids", ",".join(l["id"] for l in places)),
        ("search_housing_forms", ",".join(s.get("housingFormGroups") or [])), ("search_results", str(total)))]


def recommendations(ctx, search, found):
    """When a search finds few homes, the newest others for sale in the same places, else none."""
    if len(found) >= 3:
        return []
    wider = dict(search or {}, **{k: None for k in ("priceMin", "priceMax", "roomsMin", "roomsMax", "livingAreaMin",
                                                     "livingAreaMax", "feeMin", "feeMax", "keywords", "housingFormGroups")})
    others = [x for x in ctx.store.data["listings"] if x["__typename"] in FOR_SALE and x not in found
              and matches(ctx.store, x, wider)]
    if not others:
        return []
    return [{"__typename": "ListingRecommendationResults", "title": "Fler bostäder till salu här",
             "trackingName": "search_widened", "cards": [listing_card(ctx, x) for x in sort_listings(others, "NEWEST")[:5]]}]


def r_search_result_page_articles(ctx, args):
    wanted = {str(x) for x in args.get("locationIds") or []}
    found = [a for a in ctx.store.data["articles"] if (not a.get("locationIds") or wanted & set(a["locationIds"]))
             and (args.get("type") is None or args["type"] in a.get("types", []))]
    return page(found, 2, args.get("offset") or 0)


def r_sold_by_us(ctx, args):
    """The agency that has sold most of the searched kind of home in the searched places, with those sales."""
    store, search = ctx.store, args.get("search") or {}
    if not search.get("locationIds"):
        return None
    sold = sort_listings([x for x in store.data["soldListings"] if matches(store, x, search)], "NEWEST")
    counts = {}
    for x in sold:
        counts[x.get("brokerAgency")] = counts.get(x.get("brokerAgency"), 0) + 1
    agency = store.get("brokerAgencies", max(counts, key=counts.get)) if counts else None
    if agency is None:
        return None
    area = str(search["locationIds"][0])
    return {"__typename": "SoldByUsResult", "areaId": area, "advertisementId": "sbu-%s-%s" % (agency["id"], area),
            "matchType": "SEARCH", "brokerAgency": agency,
            "sales": [{"__typename": "SoldByUsSale",
                       "imageUrls": ["%s/images/%s.png" % (ctx.base_url, i["id"]) for i in x.get("images") or []],
                       "sale": dict(x, formattedNumberOfRooms=None if x.get("numberOfRooms") is None else "%g rum" % x["numberOfRooms"],
                                    formattedLivingArea=None if x.get("livingArea") is None else "%g m²" % x["livingArea"])}
                      for x in sold if x.get("brokerAgency") == agency["id"]][:5]}


def price_overview(found, months=12):
    """The selling-price overview of a sales search: per housing form, the last months' sales and their prices."""
    since = time.time() - months * 30.44 * 86400
    groups = {}
    for x in found:
        if (x.get("soldAt") or 0) >= since and _num(x, "sellingPrice") is not None:
            groups.setdefault((x.get("housingForm") or {}).get("primaryGroup") or "OTHERS", []).append(x)
    result = []
    for group, items in sorted(groups.items(), key=lambda g: -len(g[1])):
        prices = sorted(_num(x, "sellingPrice") for x in items)
        per_sqm = [_num(x, "squareMeterSellingPrice") for x in items if _num(x, "squareMeterSellingPrice")]
        by_month = {}
        for x in items:
            day = time.gmtime(x["soldAt"])
            by_month.setdefault((day.tm_year, day.tm_mon), []).append(_num(x, "sellingPrice"))
        points = [{"__typename": "TimeSeriesPoint", "count": len(v), "time": calendar.timegm((y, m, 1, 0, 0, 0)),
                   "formattedTime": "%s %d" % (MONTHS[m - 1][:3], y), "value": statistics.median(v),
                   "formattedValue": money(statistics.median(v))["formatted"]} for (y, m), v in sorted(by_month.items())]
        result.append({"__typename": "SellingPriceOverview", "housingFormGroup": group,
                       "averageSquareMeterPrice": money(sum(per_sqm) / len(per_sqm), "kr/m²")["formatted"] if per_sqm else None,
                       "medianPrice": money(statistics.median(prices))["formatted"],
                       "priceRange": "%s – %s" % (money(prices[0])["formatted"], money(prices[-1])["formatted"]),
                       "sellingPriceCount": "%d sålda" % len(items),
                       "timeSeries": {"__typename": "TimeSeries", "label": "Medianpris", "unit": "kr", "points": points}})
    # The app reads one overview (the largest housing-form group) and the period as text.
    return {"__typename": "SellingPriceOverviewResult", "numberOfMonths": "%d månader" % months,
            "result": result[0] if result else None}


def r_listing_cards(ctx, args):
    return [listing_card(ctx, x) for x in r_listings(ctx, args)]


def r_search_sales(ctx, args):
    result = r_search_sold(ctx, args)
    found = [x for x in ctx.store.data["soldListings"] if matches(ctx.store, x, args.get("search"))]
    result.update(__typename="SaleSearchResult", overview=price_overview(found))
    return result


# ---------------------------------------------------------------------------------------------
# My Home (followed homes and their valuation), the off-market building search, the notification
# inbox, the communication settings and the account's own deletion and logout
# ---------------------------------------------------------------------------------------------

MAX_FOLLOWED_HOMES = 10


def _measurement(value, unit="m²"):
    return None if value is None else {"__typename": "MyHomeMeasurement", "formatted": "%g %s" % (value, unit),
                                       "unit": "SQUARE_METERS", "value": value}


def _comparable_sales(store, home):
    group = (home.get("housingForm") or {}).get("primaryGroup")
    return [x for x in store.data["soldListings"] if x.get("municipality") == home.get("municipality")
            and (x.get("housingForm") or {}).get("primaryGroup") == group and x.get("livingArea") and _num(x, "sellingPrice")]


def _range(point, spread):
    # the app prints a section as its figure followed by its unit: "formatted quantifier"
    def section(value):
        value = int(round(value, -4))
        return {"__typename": "MyHomeFollowedHomeValuationRangeSection", "raw": value, "quantifier": "kr",
                "formatted": money(value, "")["formatted"].strip()}
    lower, upper = section(point * (1 - spread)), section(point * (1 + spread))
    mid = section(point)
    return {"__typename": "MyHomeFollowedHomeValuationRange", "lower": lower, "point": mid, "upper": upper,
            "pointPosition": (mid["raw"] - lower["raw"]) / float(upper["raw"] - lower["raw"] or 1)}


def valuation(store, home):
    """The home's value from the square-metre prices of the area's sales of its housing form, scaled by
    its living area and its condition; the spread narrows as the sales behind it grow."""
    details = home.get("details") or {}
    area = details.get("livingArea")
    if not area:
        return {"__typename": "MyHomeFollowedHomeValuationMissingRequiredFields", "message": "Ange boarea för att få en värdering"}
    comps = sorted(_comparable_sales(store, home), key=lambda x: x.get("soldAt") or 0)
    if not comps:
        return {"__typename": "MyHomeFollowedHomeValuationUnavailable", "message": "Det finns för få försäljningar i området"}
    scores = [v["score"] for v in (details.get("condition") or {}).values() if isinstance(v, dict) and v.get("score") is not None]
    factor = 1 + 0.03 * (statistics.mean(scores) - 3) if scores else 1

    def estimate(items):
        return statistics.median(_num(x, "sellingPrice") / x["livingArea"] for x in items) * area * factor
    level = "HIGH" if len(comps) >= 5 else "MEDIUM" if len(comps) >= 2 else "LOW"
    spread = {"HIGH": 0.05, "MEDIUM": 0.08, "LOW": 0.12}[level]
    point = estimate(comps)
    series = []
    for i, sale in enumerate(comps):
        r = _range(estimate(comps[:i + 1]), spread)
        series.append({"__typename": "MyHomeFollowedHomeValuationTimeSeriesPoint", "soldAt": sale.get("soldAt"), "range": r,
                       "formattedPriceRange": "%s – %s kr" % (r["lower"]["formatted"], r["upper"]["formatted"])})
    now = _range(point, spread)

    def change(days):
        before = [x for x in comps if (x.get("soldAt") or 0) <= time.time() - days * 86400]
        if not before:
            return {"__typename": "MyHomeFollowedHomeValuationPriceChangeSection", "raw": None, "formatted": "–"}
        raw = round((point / estimate(before) - 1) * 100, 1)
        return {"__typename": "MyHomeFollowedHomeValuationPriceChangeSection", "raw": raw, "formatted": "%+g %%" % raw}
    return {"__typename": "MyHomeFollowedHomeValuationAvailable", "range": now, "soldAt": comps[-1].get("soldAt"),
            "formattedPriceRange": "%s – %s kr" % (now["lower"]["formatted"], now["upper"]["formatted"]),
            "confidenceLevel": {"__typename": "MyHomeFollowedHomeValuationConfidenceLevel", "value": level,
                                "formatted": {"HIGH": "Hög", "MEDIUM": "Medel", "LOW": "Låg"}[level]},
            "feedback": home.get("valuationFeedback") or "NONE", "timeSeries": series,
            "priceChange": {"__typename": "MyHomeFollowedHomeValuationPriceChange", "monthlyChange": change(30),
                            "yearlyChange": change(365)}}


def _home_address(store, home):
    street = home["streetAddress"]
    name, _, number = street.rpartition(" ")
    district = store.get("locations", home.get("district")) or {}
    municipality = store.get("locations", home.get("municipality")) or {}
    parent = district or municipality
    normalized = "%s%s, %s" % (street, " lgh %s" % home["apartmentNumber"] if home.get("apartmentNumber") else "", municipality.get("name"))
    return {"__typename": "MyHomeFollowedHomeAddress", "apartmentNumber": home.get("apartmentNumber"),
            "streetNumber": number, "postalArea": home.get("postalArea") or municipality.get("name"),
            "coordinates": home.get("coordinates"), "normalized": normalized,
            "formatted": street + (", lgh %s" % home["apartmentNumber"] if home.get("apartmentNumber") else ""),
            "torlenorStreet": {"__typename": "Location", "fullName": name,
                               "parent": parent and dict(parent, parent=store.get("locations", parent.get("parent")))}}


def _buyer_demand(store, home):
    comps = _comparable_sales(store, home)
    days = [x["daysOnTorlenor"] for x in comps if x.get("daysOnTorlenor") is not None]
    if not days:
        return None
    ratio = statistics.mean(_num(x, "sellingPrice") / _num(x, "askingPrice") for x in comps if _num(x, "askingPrice"))
    live = [x.get("timesViewed") or 0 for x in store.data["listings"] if x["__typename"] in FOR_SALE
            and x.get("municipality") == home.get("municipality")]
    return {"__typename": "BuyerDemand", "approxP50DaysToSell": int(statistics.median(days)),
            "avgListingViewers": {"__typename": "FormattedValue", "formatted": "%d" % (statistics.mean(live) if live else 0)},
            "avgSoldPriceToAskingPrice": {"__typename": "FormattedValue", "formatted": "%+.0f %%" % ((ratio - 1) * 100)},
            "location": store.get("locations", home.get("municipality"))}


def _demand(store, home):
    days = sorted(x["daysOnTorlenor"] for x in _comparable_sales(store, home) if x.get("daysOnTorlenor") is not None)
    if not days:
        return None
    municipality = store.get("locations", home.get("municipality")) or {}
    third = max(1, len(days) // 3)
    return {"__typename": "MyHomeDemand", "daysToSale": {
        "__typename": "DemandDaysToSale", "formattedLocation": municipality.get("name"), "lower": "%d dagar" % days[0],
        "middle": "%d dagar" % int(statistics.median(days)), "higher": "%d dagar" % days[-third]}}


def _recommended_brokers(store, home):
    counts = {}
    for x in _comparable_sales(store, home):
        counts[x.get("broker")] = counts.get(x.get("broker"), 0) + 1
    brokers = []
    for ident, nearby in sorted(counts.items(), key=lambda c: -c[1]):
        broker = store.get("brokers", ident)
        if broker is None:
            continue
        agency = store.get("brokerAgencies", broker.get("primaryBrokerAgency") or broker.get("brokerAgency")) or {}
        brokers.append({"__typename": "RecommendedBroker", "broker": broker,
                        "brokerAgencyPresentation": {"__typename": "BrokerAgencyNamePresentation", "name": agency.get("name")},
                        "numberOfRecentSalesNearby": {"__typename": "LabeledInt", "label": "sålda i närheten", "value": nearby},
                        "totalNumberOfRecentSales": {"__typename": "LabeledInt", "label": "sålda totalt",
                                                     "value": len(sales(store, "broker", ident, SEARCH_MONTHS))}})
    return {"__typename": "RecommendedBrokers", "brokers": brokers,
            "findMoreBrokersLocation": store.get("locations", home.get("municipality"))}


def _followed_home_field(ctx, home, name, args):
    store = ctx.store
    if name == "address":
        return _home_address(store, home)
    if name == "valuation":
        return valuation(store, home)
    if name == "buyerDemand":
        return _buyer_demand(store, home)
    if name == "demand":
        return _demand(store, home)
    if name == "recommendedBrokers":
        return _recommended_brokers(store, home)
    if name == "similarListingCards":
        return [listing_card(ctx, x) for x in sort_listings([x for x in store.data["listings"] if x["__typename"] in FOR_SALE
                and x.get("municipality") == home.get("municipality")], "NEWEST")][:args.get("limit")]
    if name == "similarSaleCards":
        return [sale_card(ctx, x) for x in sort_listings(_comparable_sales(store, home), "NEWEST")][:args.get("limit")]
    return home.get(name)


def _followed_homes(ctx, user, args):
    if ctx.user is None or ctx.user["id"] != user["id"]:
        return {"__typename": "MyHomeLoginRequired", "message": "Logga in för att se dina bostäder"}
    mine = sorted([h for h in ctx.store.data["followedHomes"] if h["userId"] == user["id"]],
                  key=lambda h: h.get("followedAt") or 0, reverse=args.get("sort") != "FIRST_FOLLOWED")
    return {"__typename": "MyHomeFollowedHomes", "hits": mine, "sort": args.get("sort") or "LAST_FOLLOWED",
            "remaining": max(0, MAX_FOLLOWED_HOMES - len(mine))}


def _followed_home(ctx, user, args):
    home, failure = _my_home(ctx, args)
    return failure or home


def r_follow_home(ctx, args):
    user = ctx.user
    if user is None:
        return {"__typename": "MyHomeLoginRequired", "message": "Logga in för att följa en bostad"}
    store = ctx.store
    wanted = re.sub(r"\s+", " ", args.get("normalizedAddress") or "").strip().lower()
    mine = [h for h in store.data["followedHomes"] if h["userId"] == user["id"]]
    if any(_home_address(store, h)["normalized"].lower() == wanted for h in mine):
        return {"__typename": "MyHomeAlreadyFollowedHome", "message": "Du följer redan den här bostaden"}
    if len(mine) >= MAX_FOLLOWED_HOMES:
        return {"__typename": "MyHomeTooManyFollowedHomes", "message": "Du kan följa högst %d bostäder" % MAX_FOLLOWED_HOMES}
    prop = next((p for p in store.data["offMarketProperties"]
                 if _off_market_address(store, p)["normalizedAddress"].lower() == wanted), None)
    if prop is None or prop["__typename"] == "OffMarketDetailsApartmentBuilding":
        return {"__typename": "MyHomeOperationFailed", "message": "Adressen %s hittades inte" % args.get("normalizedAddress")}
    building = store.get("offMarketProperties", prop.get("building")) or prop
    years = building.get("constructionYears") or [None]
    home = {"__typename": "MyHomeFollowedHome", "id": "h%d" % (1 + max([int(h["id"][1:]) for h in store.data["followedHomes"]] + [0])), "userId": user["id"],
            "streetAddress": building["streetAddress"], "apartmentNumber": prop.get("apartmentNumber"),
            "municipality": building.get("municipality"), "coordinates": building.get("coordinates"),
            "housingForm": building["housingForm"], "followIntent": None, "followedAt": time.time(), "valuationFeedback": None,
            "notificationSettings": {"__typename": "MyHomeFollowedHomeNotificationSettings", "emailNotificationEnabled": True,
                                     "pushNotificationEnabled": True},
            "details": {"__typename": "MyHomeFollowedHomeDetails", "constructionYear": years[0], "livingArea": prop.get("livingArea"),
                        "landArea": prop.get("landArea"), "supplementalArea": None, "numberOfRooms": prop.get("numberOfRooms"),
                        "monthlyFee": None, "tenure": building.get("tenure"),
                        "condition": dict({"__typename": "MyHomeFollowedHomeCondition"}, **{room: {
                            "__typename": "MyHomeFollowedHomeConditionScore", "score": None} for room in ("bathroom", "kitchen", "otherRooms")})}}
    store.add("followedHomes", home)
    return home


def store_items(store):
    return store.data["listings"] + store.data["offMarketProperties"]


def r_change_home_details(ctx, args):
    home, failure = _my_home(ctx, args)
    if failure:
        return failure
    given = args.get("input") or {}
    details = home.setdefault("details", {"__typename": "MyHomeFollowedHomeDetails"})
    for key, value in given.items():
        if key == "condition":
            condition = details.setdefault("condition", {"__typename": "MyHomeFollowedHomeCondition"})
            for room, score in (value or {}).items():
                condition[room] = {"__typename": "MyHomeFollowedHomeConditionScore", "score": score}
        elif key == "monthlyFee":
            details[key] = value and value.get("amount")
        elif key == "tenure":
            known = [x["tenure"] for x in store_items(ctx.store) if (x.get("tenure") or {}).get("symbol") == value]
            details[key] = value and (known[0] if known else {"__typename": "Tenure", "name": value, "symbol": value})
        else:
            details[key] = value
    return home


def r_change_home_notifications(ctx, args):
    home, failure = _my_home(ctx, args)
    if failure:
        return failure
    home.setdefault("notificationSettings", {"__typename": "MyHomeFollowedHomeNotificationSettings"}).update(
        {k: v for k, v in (args.get("input") or {}).items() if v is not None})
    return home


def r_off_market_search_building(ctx, args):
    found = r_off_market_details(ctx, args)
    if found["__typename"] == "OffMarketDetailsNotFound":
        return dict(found, __typename="OffMarketSearchBuildingNotFound")
    if found["__typename"] == "OffMarketDetailsApartment":
        return {"__typename": "OffMarketSearchBuildingNotFound", "message": "%s är en lägenhet, inte en byggnad" % args.get("normalizedAddress")}
    municipality = ctx.store.get("locations", found.get("municipality")) or {}
    address = dict(found["address"], __typename="OffMarketBuildingAddress", formatted=found["streetAddress"],
                   normalized=found["address"]["normalizedAddress"], postalArea=municipality)
    details = found["details"]
    out = dict(found, address=address, constructionYearSpan=details["constructionYearSpan"], tenure=details["tenure"])
    for key, unit in (("livingArea", "m²"), ("numberOfRooms", "rum")):
        out[key] = found.get(key) is not None and dict(_formatted(found[key], unit), value=found[key]) or None
    if found["__typename"] == "OffMarketDetailsHouse":
        out["__typename"] = "OffMarketHouseBuilding"
        return out
    out["__typename"] = "OffMarketApartmentBuilding"
    for floor in out["floors"]:
        floor["__typename"] = "OffMarketApartmentBuildingFloor"
        for entrance in floor["entrances"]:
            entrance["apartment"].update(__typename="OffMarketApartment", housingForm=found["housingForm"], tenure=details["tenure"])
    return out


# a notification's type is its NotificationEnum name in lower case, as the app compares it
NOTIFICATION_GROUPS = {"savedListings": ("BIDDING_STARTED", "FIRST_TIME_FOR_SALE", "PRICE_ADDED"),
                       "subscriptions": ("NEW_LISTINGS",), "myHome": ("MY_HOME_VALUATION_UPDATE",)}


def _notifications(store, user):
    return sorted([n for n in store.data["notifications"] if n["userId"] == user["id"]], key=lambda n: -n["createdAt"])


def _upcoming_showings(ctx, user, args):
    """The open houses still to come of the homes the user keeps (saved or in a collection), soonest first."""
    store = ctx.store
    ids = [x["id"] for x in user.get("savedListingIds", [])]
    ids += [lid for c in store.data["listingCollections"] if user["id"] in c["collaborators"] for lid in c["listingIds"]]
    showings = []
    for lid in dict.fromkeys(ids):
        listing = store.get("listings", lid)
        for oh in (listing or {}).get("upcomingOpenHouses") or []:
            if oh["start"] >= time.time():
                showings.append({"__typename": "UpcomingShowing", "listing": listing,
                                 "showing": dict(oh, address=listing.get("streetAddress"))})
    showings.sort(key=lambda x: x["showing"]["start"])
    return {"__typename": "UpcomingShowings", "total": len(showings),
            "showings": page(showings, args.get("limit"), args.get("offset"))}


def _inbox(ctx, user, args):
    mine = _notifications(ctx.store, ctx.need_user("notifications"))
    return {"__typename": "NotificationResults", "limit": args.get("limit"), "offset": args.get("offset") or 0,
            "total": len(mine), "notifications": page(mine, args.get("limit"), args.get("offset"))}


def _notification_counter(ctx, user, args):
    mine = [n for n in _notifications(ctx.store, ctx.need_user("notificationsCounter")) if not n["isSeen"]]
    out = {"__typename": "NotificationsCounter"}
    for group, types in NOTIFICATION_GROUPS.items():
        count = len([n for n in mine if n["type"].upper() in types])
        out[group] = {"__typename": "NotificationCount", "count": count, "formattedCount": "9+" if count > 9 else str(count)}
    return out


def r_mark_notifications_seen(ctx, args):
    mine = [n for n in _notifications(ctx.store, ctx.need_user("markNotificationsAsSeen")) if n["type"].upper() in (args.get("types") or [])]
    for n in mine:
        n["isSeen"] = True
    return {"__typename": "NotificationStatus", "wasSeen": True, "wasRead": all(n["isRead"] for n in mine)}


def r_read_notification(ctx, args):
    user = ctx.need_user("readNotification")
    n = ctx.store.get("notifications", args.get("id"))
    if n is None or n["userId"] != user["id"]:
        raise GraphQLError("Notification %s not found" % args.get("id"), "NOT_FOUND")
    n["isRead"] = n["isSeen"] = True
    return {"__typename": "NotificationStatus", "wasRead": True, "wasSeen": True}


def r_delete_seen_notifications(ctx, args):
    seen = [n for n in _notifications(ctx.store, ctx.need_user("deleteSeenNotifications")) if n["isSeen"]]
    for n in seen:
        ctx.store.remove("notifications", n["id"])
    return {"__typename": "DeleteSeenNotificationsResult", "wasDeleted": bool(seen)}


def _preferences_user(ctx, cio_id):
    """The user whose e-mail settings these are: the one the cio id names (an e-mail link), else the logged-in one."""
    if cio_id:
        return next((u for u in ctx.store.data["users"] if (u.get("communicationPreferences") or {}).get("cioId") == cio_id), None)
    return ctx.user


def _communication_preferences(ctx, user, args):
    # a user with no e-mail settings (or no login) has no cio id; an e-mail link's cio id still finds its settings
    return dict(user.get("communicationPreferences") or {"cioId": None}, __typename="CommunicationPreferences")


def _subscription_preferences(ctx, prefs, args):
    user = _preferences_user(ctx, args.get("cioId") or prefs.get("cioId"))
    if user is None or not user.get("communicationPreferences"):
        return {"__typename": "AltResultEntityNotFound", "message": "Inga utskicksinställningar hittades"}
    prefs = user["communicationPreferences"]
    return {"__typename": "SubscriptionPreferences", "header": prefs["header"],
            "topics": [dict(t, __typename="SubscriptionTopic") for t in prefs["topics"]]}


def r_update_subscription_preferences(ctx, args):
    given = args.get("subscriptionPreferences") or {}
    user = _preferences_user(ctx, given.get("cioId"))
    if user is None or user.get("communicationPreferences") is None:
        return {"__typename": "AltResultInvalidArgument", "message": "Okänd mottagare"}
    changes = given.get("topics") or []
    changes = changes if isinstance(changes, list) else [changes]   # a single value stands for a list of one
    topics = {str(t["id"]): t for t in user["communicationPreferences"]["topics"]}
    if any(str(c.get("id")) not in topics for c in changes):
        return {"__typename": "AltResultInvalidArgument", "message": "Okänt ämne"}
    for c in changes:
        topics[str(c["id"])]["subscribed"] = bool(c.get("subscribed"))
    return {"__typename": "SubscriptionPreferencesUpdate", "enqueued": True}


def r_delete_user(ctx, args):
    user = ctx.need_user("deleteUser")
    store = ctx.store
    for collection in ("savedSearches", "followedHomes", "notifications", "pushDevices"):
        for x in [x for x in store.data.get(collection, []) if x.get("userId") == user["id"]]:
            store.remove(collection, x["id"])
    for token in [t for t, uid in store.sessions.items() if uid == user["id"]]:
        del store.sessions[token]
    store.remove("users", user["id"])
    return {"__typename": "DeleteUserResult", "wasDeleted": True}


def r_oauth2_logout(ctx, args):
    """Ends the session: the access token the request carries and the refresh token it names stop answering."""
    ended = [t for t in (ctx.token, args.get("refreshToken"), args.get("sid")) if t in ctx.store.sessions]
    for token in ended:
        del ctx.store.sessions[token]
    return {"__typename": "OAuth2LogoutUserResult", "logoutInitiated": bool(ended)}


def tile_id(coordinates, zoom):
    """The Web Mercator tile ("zoom/x/y") that holds the point, as the app's map names its tiles."""
    n = 1 << zoom
    lat = math.radians(max(-85.0511, min(85.0511, coordinates["lat"])))
    x = int((coordinates["long"] + 180) / 360 * n)
    y = int((1 - math.log(math.tan(lat) + 1 / math.cos(lat)) / math.pi) / 2 * n)
    return "%d/%d/%d" % (zoom, min(max(x, 0), n - 1), min(max(y, 0), n - 1))


def _off_market_in_tiles(store, tiles):
    """The off-market buildings (houses and apartment buildings; an apartment stands in its building) in the tiles."""
    out = []
    for tile in tiles or []:
        zoom = int(str(tile).split("/")[0])
        out += [(tile, p) for p in store.data["offMarketProperties"]
                if p.get("coordinates") and "building" not in p and tile_id(p["coordinates"], zoom) == tile]
    return out


PIN_ZOOM_STEP = 3   # a sample pin gathers the buildings of one tile this many zoom levels below the one asked for


def r_off_market_map_search(ctx, args):
    store = ctx.store
    found = _off_market_in_tiles(store, (args.get("input") or {}).get("geoTiles"))
    groups = {}
    for tile, p in found:
        sub = tile_id(p["coordinates"], int(tile.split("/")[0]) + PIN_ZOOM_STEP)
        groups.setdefault((tile, sub), []).append(p)
    pins = [{"__typename": "OffMarketMapSamplePin", "tile": tile, "geoTileId": sub, "total": len(items),
             "coordinates": items[0]["coordinates"],
             "normalizedAddresses": [_off_market_address(store, p)["normalizedAddress"] for p in items]}
            for (tile, sub), items in groups.items()]
    return {"__typename": "OffMarketMapSearchResult", "total": len(found), "samplePins": pins}


def off_market_card(ctx, prop):
    store = ctx.store
    address = _off_market_address(store, prop)
    apartments = [p for p in store.data["offMarketProperties"] if p.get("building") == prop["id"]]
    worth = valuation(store, {"municipality": prop.get("municipality"), "housingForm": prop["housingForm"],
                              "details": {"livingArea": prop.get("livingArea")}})
    return {"__typename": "OffMarketCard", "id": prop["id"], "coordinates": prop["coordinates"], "housingForm": prop["housingForm"],
            "livingArea": prop.get("livingArea") and "%g m²" % prop["livingArea"],
            "locationDescription": address["locationDescription"], "normalizedAddress": address["normalizedAddress"],
            "numberOfApartments": len(apartments) if apartments else None, "streetAddress": prop["streetAddress"],
            "streetViewImageUrl": "%s/images/streetview-%s.png" % (ctx.base_url, prop["id"]),
            "valuationRange": worth.get("formattedPriceRange")}


def r_off_market_search(ctx, args):
    found = [p for _, p in _off_market_in_tiles(ctx.store, (args.get("input") or {}).get("geoTiles"))]
    found.sort(key=lambda p: p["streetAddress"])
    return {"__typename": "OffMarketSearchResult", "total": len(found), "limit": args.get("limit"), "offset": args.get("offset") or 0,
            "cards": [off_market_card(ctx, p) for p in page(found, args.get("limit"), args.get("offset"))]}


# The search profile: a user's intent (budget, size, places, what matters most) scored against the homes for sale

INTENT_TIERS = ((0.95, "PERFECT"), (0.8, "GREAT"), (0.6, "GOOD"), (0.4, "OK"), (0.0, "BAD"))
SUPPLY_BARS = 10


def _intent_candidates(store, intent):
    """The homes for sale in the intent's places and housing forms: what its other wishes are scored on."""
    return [x for x in store.data["listings"] if x["__typename"] in FOR_SALE and _num(x, "askingPrice") is not None
            and matches(store, x, {"locationIds": intent.get("locationIds"), "housingFormGroups": intent.get("housingFormGroups")})]


def _intent_score(listing, intent):
    tags = {(l.get("identifier") or "").lower() for l in listing.get("labels") or []} | \
           {(l.get("text") or "").lower() for l in listing.get("labels") or []}
    checks = {"PRICE": intent.get("askingPrice") and _num(listing, "askingPrice") <= intent["askingPrice"],
              "LIVING_AREA": intent.get("livingAreaInSqm") and (listing.get("livingArea") or 0) >= intent["livingAreaInSqm"],
              "ROOMS": intent.get("numberOfRooms") and (listing.get("numberOfRooms") or 0) >= intent["numberOfRooms"],
              "TAGS": intent.get("searchTags") and bool(tags & {t.lower() for t in intent["searchTags"]})}
    asked = {"PRICE": "askingPrice", "LIVING_AREA": "livingAreaInSqm", "ROOMS": "numberOfRooms", "TAGS": "searchTags"}
    weights = {k: 2 if k in (intent.get("importance") or []) else 1 for k in checks if intent.get(asked[k])}
    if not weights:
        return 1.0
    return sum(w for k, w in weights.items() if checks[k]) / float(sum(weights.values()))


def _supply_bars(items):
    prices = [_num(x, "askingPrice") for x in items]
    if not prices:
        return [], (0, 0)
    low, high = min(prices), max(prices)
    step = max(1, (high - low) // SUPPLY_BARS + 1)
    return [{"__typename": "SupplyGraphBar", "price": int(low + i * step),
             "value": len([p for p in prices if low + i * step <= p < low + (i + 1) * step])} for i in range(SUPPLY_BARS)], (low, high)


def _supply_graph(ctx, profile, args):
    intent = args.get("input") or {}
    if not intent.get("locationIds"):
        return {"__typename": "AltResultInvalidArgument", "message": "Välj minst ett område"}
    bars, (low, high) = _supply_bars(_intent_candidates(ctx.store, intent))
    budget = intent.get("askingPrice")
    return {"__typename": "SupplyGraph", "bars": bars, "range": {"__typename": "SupplyGraphRange", "start": int(budget * 0.9) if budget else low,
                                                                 "end": int(budget * 1.1) if budget else high}}


def _common_tags(ctx, profile, args):
    intent = args.get("input") or {}
    if not intent.get("locationIds"):
        return {"__typename": "AltResultInvalidArgument", "message": "Välj minst ett område"}
    counts, labels = {}, {}
    for x in _intent_candidates(ctx.store, intent):
        for label in x.get("labels") or []:
            key = label.get("identifier") or label.get("text")
            counts[key] = counts.get(key, 0) + 1
            labels[key] = label.get("text")
    return {"__typename": "CommonTags", "tags": [{"__typename": "CommonTag", "key": k, "label": labels[k]}
                                                 for k in sorted(counts, key=lambda k: (-counts[k], k))]}


def _intent_matches(ctx, profile, args):
    saved = ctx.store.get("searchProfiles", args.get("id"))
    if saved is None:
        return {"__typename": "AltResultInvalidArgument", "message": "Okänd sökprofil %s" % args.get("id")}
    intent = saved["input"]
    found = _intent_candidates(ctx.store, intent)
    bars, _ = _supply_bars(found)
    scored = sorted(((x, _intent_score(x, intent)) for x in sort_listings(found, "NEWEST")), key=lambda m: -m[1])
    return {"__typename": "PaginatedMatches", "matches": [
        {"__typename": "SearchProfileMatch", "listing": listing_card(ctx, x), "bars": bars,
         "tier": next(tier for floor, tier in INTENT_TIERS if score >= floor)}
        for x, score in page(scored, args.get("limit"), args.get("offset"))]}


def r_search_profile(ctx, args):
    return {"__typename": "SearchProfileQueries"}


def r_create_user_intent(ctx, args):
    user = ctx.user
    if user is None:
        return {"__typename": "AltResultLoginRequired", "message": "Logga in för att spara din sökprofil"}
    intent = args.get("input") or {}
    if not intent.get("locationIds"):
        return {"__typename": "AltResultOperationFailed", "message": "Välj minst ett område"}
    profile = {"__typename": "SearchProfile", "id": ctx.store.next_id("searchProfiles"), "userId": user["id"], "input": intent}
    ctx.store.add("searchProfiles", profile)
    return profile


def r_sales(ctx, args):
    """The sales of the ids: a sold listing's own id, or the id of the listing it was sold as."""
    ids = {str(i) for i in args.get("ids") or []}
    return [x for x in ctx.store.data["soldListings"] if str(x["id"]) in ids or str(x.get("listingId")) in ids]


def _attributed_images(ctx, sale, args):
    return {"__typename": "AttributedImages", "all": sale.get("images") or [], "photoAttribution": sale.get("photoAttribution"),
            "trackingData": {"__typename": "AttributedImagesTrackingData", "photoAgencyName": (sale.get("photoAttribution") or {}).get("photoAgencyName")},
            "floorPlanImages": [dict(i, url="%s/images/%s.png" % (ctx.base_url, i["id"])) for i in sale.get("floorPlanImages") or []]}


def _image_connection(ctx, attributed, args):
    shown = page(attributed["all"], args.get("first"), 0)
    return {"__typename": "ListingImageConnection", "totalCount": len(attributed["all"]),
            "edges": [{"__typename": "ListingImageEdge", "node": i} for i in shown]}


def _similar_for_sale(ctx, sale, args):
    return [listing_card(ctx, x) for x in sort_listings([x for x in ctx.store.data["listings"] if x["__typename"] in FOR_SALE
                                                         and x.get("municipality") == sale.get("municipality")], "NEWEST")][:args.get("limit")]


def _similar_sales(ctx, sale, args):
    return [sale_card(ctx, x) for x in sort_listings([x for x in ctx.store.data["soldListings"] if x["id"] != sale["id"]
                                                      and x.get("municipality") == sale.get("municipality")], "NEWEST")][:args.get("limit")]


def _sale_locations(ctx, sale, kind):
    found = [ctx.store.get("locations", i) for i in sale.get("locations") or []]
    return [x for x in found if x and x.get("type") == kind]


def _county(ctx, sale, args):
    municipality = ctx.store.get("locations", sale.get("municipality")) or {}
    return ctx.store.get("locations", municipality.get("parent"))


def _housing_cooperative(ctx, listing, args):
    """A listing's housing association, from its BRF's own data: the fields that the listing queries' fragment
    GraphHousingCooperative selects; a sold listing's is the association's name (a string in its type). None without a BRF."""
    brf = ctx.store.get("brfs", listing["brf"]) if listing.get("brf") else None
    if brf is None or listing["__typename"] == "SoldPropertyListing":
        return brf and brf["name"]
    report, annual = brf.get("reportData") or {}, brf.get("annualReport")
    cost = lambda value: None if value is None else {"__typename": "HousingCooperativeCost",
                                                     "formatted": money(value, "kr/m²")["formatted"]}
    return {"__typename": "HousingCooperative", "name": brf["name"], "isAllabrfPlus": brf["isAllabrfPlus"],
            "totalUnits": report.get("numberOfApartments"), "registeredAt": brf["registrationYear"],
            "isPure": report.get("isPure"), "allabrfUrl": brf["allabrfUrl"], "allabrfAnalysisUrl": brf["allabrfAnalysisUrl"],
            "highlightedSection": brf.get("highlightedSection"), "allabrfAnnualReport": annual and {
                "__typename": "HousingCooperativeAnnualReport", "url": annual["url"], "year": annual["year"]},
            "ownsProperty": report.get("ownsProperty"), "allabrfPlusSubscriptionUrl": brf.get("allabrfPlusSubscriptionUrl"),
            "rating": brf.get("rating"), "debtPerSqm": cost(report.get("debtPerSqmTotal")),
            "feePerSqm": cost(report.get("annualFeePerSqm"))}


def _sale_history(ctx, sale, args):
    """Every sale of the same home in the data set (same address, municipality and housing form), newest first."""
    same = [x for x in ctx.store.data["soldListings"] if x.get("streetAddress") == sale.get("streetAddress")
            and x.get("municipality") == sale.get("municipality") and x.get("housingForm") == sale.get("housingForm")]
    history = []
    for x in sort_listings(same, "NEWEST"):
        shown = sale_card(ctx, x)
        history.append({"__typename": "PropertySale", "id": x["id"], "finalPrice": shown["finalPrice"] or None,
                        "soldAt": shown["soldAt"], "askingPrice": shown["askingPrice"] or None, "fee": shown["fee"],
                        "floor": x.get("formattedFloor"), "livingArea": shown["livingArea"], "rooms": shown["rooms"],
                        "squareMeterPrice": shown["squareMeterPrice"], "streetAddress": shown["streetAddress"]})
    return history


def _sellers_page_url(ctx, page, args):
    return "%s/saljkollen/%s/%s" % (ctx.base_url, page["listing"], page["token"])


def r_sellers_page(ctx, args):
    """The seller's page of a listing: open to whoever holds the token of its link, as the link in the seller's e-mail."""
    for user in ctx.store.data["users"]:
        for sellers_page in user.get("sellersPages") or []:
            if sellers_page["listing"] == args.get("propertyId") and sellers_page["token"] == args.get("token"):
                return sellers_page
    raise GraphQLError("Sellers page of %s not found" % args.get("propertyId"), "NOT_FOUND")


DERIVED = {
    ("CurrentUser", "myHomeFollowedHomes"): _followed_homes, ("CurrentUser", "myHomeFollowedHome"): _followed_home,
    ("AnonymousUser", "myHomeFollowedHomes"): _followed_homes, ("AnonymousUser", "myHomeFollowedHome"): _followed_home,
    ("CurrentUser", "upcomingShowings"): _upcoming_showings,
    ("CurrentUser", "notifications"): _inbox, ("CurrentUser", "notificationsCounter"): _notification_counter,
    ("AnonymousUser", "notifications"): _inbox,   # no counter without a login: notificationsCounter stays null
    ("CurrentUser", "communicationPreferences"): _communication_preferences,
    ("AnonymousUser", "communicationPreferences"): _communication_preferences,
    ("CommunicationPreferences", "subscriptionPreferences"): _subscription_preferences,
    ("SearchProfileQueries", "supplyGraph"): _supply_graph, ("SearchProfileQueries", "commonTags"): _common_tags,
    ("SearchProfileQueries", "matches"): _intent_matches,
    ("SoldPropertyListing", "awards"): lambda ctx, sale, args: awards(sale, args.get("aggregated")),
    ("SoldPropertyListing", "activeProducts"): lambda ctx, sale, args: {"__typename": "ActiveProducts", "enhancedSaleCard": None},
    ("SoldPropertyListing", "attributedImages"): _attributed_images, ("AttributedImages", "images"): _image_connection,
    ("SoldPropertyListing", "similarListingCards"): _similar_for_sale, ("SoldPropertyListing", "similarSaleCards"): _similar_sales,
    ("SoldPropertyListing", "county"): _county, ("SoldPropertyListing", "saleHistory"): _sale_history,
    ("SoldPropertyListing", "districts"): lambda ctx, sale, args: _sale_locations(ctx, sale, "DISTRICT"),
    ("SoldPropertyListing", "formattedLivingArea"): lambda ctx, sale, args: sale_card(ctx, sale)["livingArea"],
    ("SoldPropertyListing", "formattedSupplementalArea"): lambda ctx, sale, args:
        None if sale.get("supplementalArea") is None else "%g m²" % sale["supplementalArea"],
    ("SoldPropertyListing", "legacyConstructionYear"): lambda ctx, sale, args: sale.get("legacyConstructionYear") or (
        sale.get("constructionYearSpan") and "-".join(sorted({str(y) for y in sale["constructionYearSpan"]}))) or None,
    ("SellersPage", "verifiedSellerUrl"): _sellers_page_url, ("ApplicationSettings", "compatibility"): _compatibility,
    ("Award", "years"): lambda ctx, award, args: award.get("years") or [award["year"]],
    ("OffMarketApartmentBuilding", "floors"): lambda ctx, obj, args: {
        "__typename": "OffMarketApartmentBuildingFloors", "limit": args.get("limit"), "offset": args.get("offset") or 0,
        "total": len(obj["floors"]), "hits": page(obj["floors"], args.get("limit"), args.get("offset"))},
}
# the legacy search's listing flags (get_properties.graphql), from the listing's own fields
for _kind in FOR_SALE:
    DERIVED[_kind, "isNewConstructionProject"] = lambda ctx, listing, args: bool(listing.get("isProject"))
    DERIVED[_kind, "isBiddingOngoing"] = lambda ctx, listing, args: bool(listing.get("biddingStarted"))
for _kind in ("ActivePropertyListing", "ProjectUnit", "SoldPropertyListing"):
    DERIVED[_kind, "housingCooperative"] = _housing_cooperative
# a listing image's sizes (get_gallery_images.graphql): each the placeholder this server draws for the image
for _size in ("sizeOne", "sizeTwo", "slideshowImageApi", "widthHd", "heightHd", "itemGalleryLarge", "itemGalleryCut",
              "itemGalleryMedium", "itemGallerySmall", "original", "size2x", "size3x"):
    DERIVED["ListingImage", _size] = lambda ctx, image, args, size=_size: "%s/images/%s.png?format=%s" % (
        ctx.base_url, image["id"], size)


ROOTS = {
    "listing": r_listing, "soldListing": r_sold_listing,
    "searchForSaleListings": r_search_for_sale, "searchSoldListings": r_search_sold,
    "searchUpcomingListings": r_search_upcoming, "searchListings": r_search_listings,
    "broker": r_broker, "brokerAgency": r_broker_agency,
    "me": r_me, "legacySavedSearch": r_legacy_saved_search,
    "consentInformation": r_consent_information, "toplist": r_toplist,
    "authenticateUser": r_authenticate_user, "createUser": r_create_user, "resetPassword": r_reset_password, "changePassword": r_change_password,
    "trackConsent": r_track_consent, "watchSellingPrice": r_watch_selling_price,
    "createLegacySavedSearch": r_create_saved_search, "updateLegacySavedSearch": r_update_saved_search,
    "deleteLegacySavedSearch": r_delete_saved_search,
    "savedSearch": r_saved_search, "savedSearchEvaluation": r_saved_search_evaluation,
    "createSavedSearch": r_create_saved_search_v2, "updateSavedSearch": r_update_saved_search_v2,
    "deleteSavedSearch": r_delete_saved_search_v2, "savedSearchVisit": r_saved_search_visit,
    "visitedListingAdd": r_visited_listing_add,
    "saveListing": r_save_listing, "removeUserSavedListing": r_remove_saved_listing,
    "changeUserProfile": r_change_user_profile,
    "myHomeUnfollowHome": r_unfollow_home, "myHomeSetFollowIntent": r_set_follow_intent,
    "searchAddresses": r_search_addresses, "createLead": r_create_lead, "generatedImageFeedback": r_generated_image_feedback,
    "searchBrokers": r_search_brokers, "searchBrokerAgencies": r_search_broker_agencies, "brokerSearchAdVTwo": r_broker_search_ad,
    "offMarketDetails": r_off_market_details, "searchSales": r_search_sales, "soldByUs": r_sold_by_us,
    "searchResultPageArticles": r_search_result_page_articles, "listingCards": r_listing_cards,
    "applicationSettings": r_application_settings, "autocompleteLocations": r_autocomplete_locations,
    "listingCollectionInvitation": r_collection_invitation,
    "createListingCollection": r_create_collection, "addListingCollectionItem": r_add_collection_item,
    "removeListingCollectionItem": r_remove_collection_item, "deleteListingCollection": r_delete_collection,
    "savedListings": r_saved_listings, "listings": r_listings, "saleCards": r_sale_cards,
    "renameListingCollection": r_rename_collection, "joinListingCollection": r_join_collection,
    "leaveListingCollection": r_leave_collection, "removeListingCollectionCollaborator": r_remove_collaborator,
    "createListingCollectionInvitation": r_create_invitation, "revokeListingCollectionInvitation": r_revoke_invitation,
    "removeListingCollectionOwnItems": r_remove_own_items, "createPushDevice": r_create_push_device, "deletePushDevice": r_delete_push_device, "myHomeSendFollowedHomeValuationFeedback": r_valuation_feedback,
    "myHomeFollowHomeByNormalizedAddress": r_follow_home, "myHomeChangeFollowedHomeDetails": r_change_home_details,
    "myHomeChangeFollowedHomeNotificationSettings": r_change_home_notifications,
    "offMarketSearchBuilding": r_off_market_search_building, "markNotificationsAsSeen": r_mark_notifications_seen,
    "readNotification": r_read_notification, "deleteSeenNotifications": r_delete_seen_notifications,
    "updateSubscriptionPreferences": r_update_subscription_preferences, "deleteUser": r_delete_user,
    "oAuth2LogoutUser": r_oauth2_logout, "offMarketMapSearch": r_off_market_map_search, "offMarketSearch": r_off_market_search,
    "searchProfile": r_search_profile, "searchProfileCreateUserIntent": r_create_user_intent, "sales": r_sales,
    "sellersPage": r_sellers_page,
    "forSaleMap": r_for_sale_map, "upcomingMap": r_upcoming_map, "salesMap": r_sales_map, "mapBounds": r_map_bounds,
}


# ---------------------------------------------------------------------------------------------
# Fields below the root: the data set's values, with the few that take arguments or are derived
# ---------------------------------------------------------------------------------------------

def field_names(sub, fragments):
    names = set()
    for sel in sub or ():
        if sel[0] == "field":
            names.add(sel[2])
        elif sel[0] == "inline":
            names |= field_names(sel[3], fragments)
        elif sel[1] in fragments:
            names |= field_names(fragments[sel[1]][1], fragments)
    return names


def resolve_field(ctx, obj, name, args, wants_page=False):
    store = ctx.store
    typename = obj.get("__typename")
    if name == "__typename":
        return "ActivePropertyListing" if typename == "UpcomingListing" else typename
    if name in ("url", "logoUrl") and ("format" in args or typename in ("BrokerProfileImage", "PhotoAttribution", "ListingImage")):
        # placeholder images this server draws; the format names the size the app asks for
        return "%s/images/%s.png" % (ctx.base_url, obj.get("id") or obj.get("image")) + (
            "?format=%s" % args["format"] if "format" in args else "")
    if (typename, name) in DERIVED:
        return DERIVED[typename, name](ctx, obj, args)
    if typename == "MyHomeFollowedHome":
        return _followed_home_field(ctx, obj, name, args)
    if typename == "MyHomeFollowedHomeDetails" and name in ("landArea", "livingArea", "supplementalArea"):
        return _measurement(obj.get(name))
    if name == "thumbnail" and not args and "Listing" in ABSTRACT.get(typename, []) and obj.get("images"):
        # the listing's thumbnail is one of its images, with all of that image's fields
        return next((i for i in obj["images"] if i["id"] == (obj.get("thumbnail") or {}).get("id")), obj["images"][0])
    if name == "isSaved" and typename in ABSTRACT and "Listing" in ABSTRACT[typename]:
        user = ctx.user
        return bool(user and obj["id"] in [x["id"] for x in user.get("savedListingIds", [])])
    if name == "isLoggedIn" and typename == "CurrentUser":
        return ctx.user is not None and ctx.user["id"] == obj["id"]
    if typename == "CurrentUser" and name == "legacySavedSearches":
        mine = [s for s in store.data["savedSearches"] if s["userId"] == obj["id"]]
        return {"__typename": "LegacySavedSearchResults", "total": len(mine), "limit": args.get("limit"),
                "offset": args.get("offset") or 0, "savedSearches": page(mine, args.get("limit"), args.get("offset"))}
    if typename == "CurrentUser" and name == "listingCollections":
        mine = [_collection_preview(ctx, c) for c in store.data["listingCollections"] if obj["id"] in c["collaborators"]]
        start = int(args.get("after") or 0)
        size = 20
        nodes = mine[start:start + size]
        more = start + size < len(mine)
        return {"__typename": "ListingCollectionPreviewConnection", "nodes": nodes,
                "pageInfo": {"__typename": "PageInfo", "hasNextPage": more, "endCursor": str(start + size) if more else None}}
    if typename == "CurrentUser" and name == "listingCollection":
        collection, alt = _my_collection(ctx, args.get("id"))
        return alt or _collection(ctx, collection)
    if typename == "ListingCollection" and name == "items":
        items = []
        for lid in obj["listingIds"]:
            listing = store.get("listings", lid)
            if listing is None:
                continue
            uid, at = (obj.get("addedBy") or {}).get(lid, [obj["ownerId"], obj["createdAt"]])
            items.append({"__typename": "ListingCollectionItem", "id": "%s-%s" % (obj["id"], lid), "addedAt": at,
                          "addedBy": _collaborator(ctx, uid, obj), "card": listing_card(ctx, listing)})
        return {"__typename": "ListingCollectionItemsResults", "limit": args.get("limit"), "total": len(items),
                "nodes": page(items, args.get("limit"), args.get("offset"))}
    if name == "listingCollectionIds" and typename in ABSTRACT and "Listing" in ABSTRACT[typename]:
        user = ctx.user
        return [c["id"] for c in store.data["listingCollections"]
                if user and user["id"] in c["collaborators"] and obj["id"] in c["listingIds"]]
    if typename == "CurrentUser" and name == "homes":
        return [h for h in store.data["followedHomes"] if h["userId"] == obj["id"]]
    if typename == "CurrentUser" and name == "sellersPages":
        return obj.get("sellersPages", [])
    if typename == "CurrentUser" and name == "savedListings":
        saved = [(store.get("listings", x["id"]), x["savedAt"]) for x in obj.get("savedListingIds", [])]
        saved = [(l, at) for l, at in saved if l is not None]
        order = sort_listings([l for l, _ in saved], args.get("sort"))
        when = dict((l["id"], at) for l, at in saved)
        items = [{"__typename": "SavedListing", "listing": l, "savedAt": when[l["id"]]} for l in order]
        return {"__typename": "SavedListings", "limit": args.get("limit"), "offset": args.get("offset") or 0,
                "sort": args.get("sort"), "total": len(items), "savedListings": page(items, args.get("limit"), args.get("offset"))}
    if typename == "CurrentUser" and name == "savedSearchesV2":
        mine = [_as_saved_search(x) for x in store.data["savedSearches"] if x["userId"] == obj["id"]]
        start = int(args.get("after") or 0)
        size = args.get("first") or len(mine)
        nodes = []
        for saved in mine[start:start + size]:
            found = [x for x in store.data["listings"] if x["__typename"] in FOR_SALE and matches(store, x, saved["search"])]
            fresh = [x for x in found if (x.get("publishedAt") or 0) >= (saved.get("seenAt") or 0)]
            covers = [{"__typename": "CardImage", "filename": x["images"][0]["filename"], "lqipBase64": None}
                      for x in (fresh or found) if x.get("images")]
            nodes.append({"__typename": "SavedSearchResultSummary", "newCount": len(fresh),
                          "images": covers[:args.get("limit", 3)], "savedSearch": saved})
        more = start + size < len(mine)
        return {"__typename": "SavedSearchResultSummaryConnection", "nodes": nodes,
                "pageInfo": {"__typename": "PageInfo", "hasNextPage": more, "endCursor": str(start + size) if more else None}}
    if typename == "SavedSearchResultSummary" and name == "images":
        return obj["images"]
    if typename == "SavedSearch" and name in ("totalListings", "numberOfNewListings"):
        return resolve_field(ctx, dict(obj, __typename="LegacySavedSearch"), name, args)
    if typename == "SavedSearch" and name == "search":
        search = stored_search(obj["search"])
        for key in ("foreclosure", "biddingStarted", "balcony", "elevator", "owned"):
            search.setdefault(key, "INCLUDE")
        search.setdefault("floor", "ALL")
        search.setdefault("geometries", [])
        search["locations"] = [store.get("locations", i) for i in search["locationIds"] if store.get("locations", i)]
        return dict(search, __typename="ListingSearchForSale")
    if typename == "LegacySavedSearch" and name in ("totalListings", "numberOfNewListings"):
        kinds = FOR_SALE
        found = [x for x in store.data["listings"] if x["__typename"] in kinds and matches(store, x, obj["search"])]
        return len(found) if name == "totalListings" else len([x for x in found if (x.get("publishedAt") or 0) >= (obj.get("seenAt") or 0)])
    if typename == "LegacySavedSearch" and name == "search":
        return dict(obj["search"], __typename="ListingSearch")
    if name == "cards" and isinstance(obj.get("listings"), list):
        return [card(ctx, x) for x in obj["listings"]]
    if typename in ("Broker", "BrokerAgency") and name in ("awards", "statistic", "salesCount"):
        key = "brokerAgency" if typename == "BrokerAgency" else "broker"
        if name == "awards":
            return awards(obj, args.get("aggregated"))
        if name == "salesCount":
            return len(sales(store, key, obj["id"]))
        return statistic(store, key, obj["id"], args.get("months"))
    if typename == "BrokerAgency" and name in ("brokers", "brokerProfileImages", "brokersCount"):
        mine = [b for b in store.data["brokers"] if (b.get("primaryBrokerAgency") or b.get("brokerAgency")) == obj["id"]]
        if name == "brokersCount":
            return len(mine)
        if name == "brokerProfileImages":
            return page([b["profileImage"] for b in mine if b.get("profileImage")], args.get("limit"), 0)
        return _shuffled(mine) if args.get("sort") == "SHUFFLE" else sorted(mine, key=lambda b: b.get("name") or "")
    if name in ("forSaleListings", "upcomingListings", "sellingPrice", "forSalePropertyListings", "soldPropertyListings", "soldListings") \
            and typename in ("Broker", "BrokerAgency"):
        key = "brokerAgency" if typename == "BrokerAgency" else "broker"
        if name in ("sellingPrice", "soldPropertyListings", "soldListings"):
            items = [x for x in store.data["soldListings"] if x.get(key) == obj["id"]]
        else:
            kinds = ("UpcomingListing",) if name == "upcomingListings" else FOR_SALE
            items = [x for x in store.data["listings"] if x["__typename"] in kinds and x.get(key) == obj["id"]]
        items = sort_listings(items, "NEWEST")
        wrapper, list_name = PAGES[name]
        return {"__typename": wrapper, "total": len(items), list_name: page(items, args.get("limit"), args.get("offset"))}
    if typename == "Brf" and name in ("listingCards", "saleCards", "topSellingBrokers"):
        # a housing association's homes for sale, its sales, and the brokers who sold most of them
        if name == "listingCards":
            return [listing_card(ctx, x) for x in sort_listings([x for x in store.data["listings"] if x["__typename"]
                                                                 in FOR_SALE and x.get("brf") == obj["id"]], "NEWEST")]
        sold = sort_listings([x for x in store.data["soldListings"] if x.get("brf") == obj["id"]], "NEWEST")
        if name == "saleCards":
            return [sale_card(ctx, x) for x in sold]
        counts = {}
        for x in sold:
            counts[x.get("broker")] = counts.get(x.get("broker"), 0) + 1
        return [{"__typename": "BrfTopSellingBroker", "broker": store.get("brokers", b), "salesCount": n}
                for b, n in sorted(counts.items(), key=lambda c: -c[1]) if store.get("brokers", b)]
    if name == "floors" and typename == "OffMarketDetailsApartmentBuilding":
        return {"__typename": "OffMarketDetailsFloors", "total": len(obj["floors"]),
                "hits": page(obj["floors"], args.get("limit"), args.get("offset"))}
    if name == "projectUnits" and typename == "Project":
        units = [store.get("listings", i) for i in obj.get("projectUnits", [])]
        featured = args.get("featured")
        if featured in ("TRUE", "ONLY", "FALSE", "EXCLUDE"):
            units = [u for u in units if bool(u.get("featured")) == (featured in ("TRUE", "ONLY"))]
        return {"__typename": "ProjectUnitResults", "total": len(units), "elements": page(units, args.get("limit"), args.get("offset"))}
    if name == "similarSoldListings":
        items = [x for x in store.data["soldListings"] if x.get("municipality") == obj.get("municipality")]
        return page(items, args.get("limit"), 0)
    if name == "similarTeasedListings":
        return {"__typename": "TeaserListingResult", "listings": [
            x for x in store.data["listings"] if x.get("isTeaser") and x.get("municipality") == obj.get("municipality") and x["id"] != obj["id"]]}
    if name == "similarListings":
        return [x for x in store.data["listings"] if x["__typename"] == "ActivePropertyListing"
                and x.get("municipality") == obj.get("municipality") and x["id"] != obj["id"]][:5]
    value = obj.get(name)
    if name == "images" and isinstance(value, list) and (wants_page or "limit" in args or "offset" in args):
        return {"__typename": "ListingImageResults", "total": len(value),
                "images": page(value, args.get("limit"), args.get("offset"))}
    if name == "labels" and isinstance(value, list) and args.get("categories"):
        return [l for l in value if l.get("category") in args["categories"]]
    if name in REFERENCES and value is not None:
        collection = REFERENCES[name]
        if isinstance(value, list):
            return [store.get(collection, v) if isinstance(v, str) else v for v in value]
        if isinstance(value, str):
            return store.get(collection, value)
    return value


def applies(obj, cond):
    if cond is None:
        return True
    typename = obj.get("__typename")
    return cond == typename or cond in ABSTRACT.get(typename, [])


def included(dirs, variables):
    for name, args in dirs:
        flag = _literal(args.get("if"), variables)
        if name == "include" and not flag:
            return False
        if name == "skip" and flag:
            return False
    return True


def complete(ctx, value, sub, fragments, variables):
    if value is None or sub is None:
        return value
    if isinstance(value, list):
        return [complete(ctx, v, sub, fragments, variables) for v in value]
    if isinstance(value, (int, float)) and not isinstance(value, bool):
        value = money(value)  # amounts are numbers in the data set, Money objects in the API
    return select(ctx, value, sub, fragments, variables, {})


def select(ctx, obj, selections, fragments, variables, out):
    for sel in selections:
        if sel[0] == "field":
            _, alias, name, args, dirs, sub = sel
            if not included(dirs, variables):
                continue
            value = resolve_field(ctx, obj, name, {k: _literal(v, variables) for k, v in args.items()},
                                  "total" in field_names(sub, fragments))
            done = complete(ctx, value, sub, fragments, variables)
            if isinstance(done, dict) and isinstance(out.get(alias), dict):
                merge(out[alias], done)
            else:
                out[alias] = done
        elif sel[0] == "inline":
            _, cond, dirs, sub = sel
            if included(dirs, variables) and applies(obj, cond):
                select(ctx, obj, sub, fragments, variables, out)
        else:
            _, name, dirs = sel
            if name not in fragments:
                raise GraphQLError("Unknown fragment %s" % name, "GRAPHQL_VALIDATION_FAILED")
            cond, sub = fragments[name]
            if included(dirs, variables) and applies(obj, cond):
                select(ctx, obj, sub, fragments, variables, out)
    return out


def merge(into, other):
    for k, v in other.items():
        if isinstance(v, dict) and isinstance(into.get(k), dict):
            merge(into[k], v)
        else:
            into[k] = v


def execute(store, body, token, base_url):
    query = body.get("query")
    if not query:
        # a persisted-query hash alone: this server keeps no documents, so the client sends the whole one
        raise GraphQLError("PersistedQueryNotFound", "PERSISTED_QUERY_NOT_FOUND")
    operations, fragments = _Parser(query).document()
    name = body.get("operationName")
    if name not in operations:
        if name is None and len(operations) == 1:
            name = next(iter(operations))
        else:
            raise GraphQLError("Unknown operation %s" % name, "GRAPHQL_VALIDATION_FAILED")
    kind, selections = operations[name]
    variables = body.get("variables") or {}
    if isinstance(variables, str):
        variables = json.loads(variables)
    ctx = Context(store, token, base_url)
    data = {}
    with store.lock:
        for sel in selections:
            if sel[0] != "field":
                select(ctx, {"__typename": "Query" if kind == "query" else "Mutation"}, [sel], fragments, variables, data)
                continue
            _, alias, field, args, dirs, sub = sel
            if not included(dirs, variables):
                continue
            if field == "__typename":
                data[alias] = "Query" if kind == "query" else "Mutation"
                continue
            resolver = ROOTS.get(field)
            try:
                if resolver is None:
                    raise GraphQLError("This server does not serve %s" % field, "GRAPHQL_VALIDATION_FAILED")
                value = resolver(ctx, {k: _literal(v, variables) for k, v in args.items()})
                data[alias] = complete(ctx, value, sub, fragments, variables)
            except GraphQLError as e:
                data[alias] = None
                ctx.errors.append({"message": str(e), "path": [alias], "extensions": {"code": e.code}})
    response = {"data": data}
    if ctx.errors:
        response["errors"] = ctx.errors
    return response


# ---------------------------------------------------------------------------------------------
# The survey SDK's API (/mobile-sdk/v1/<project>/<action>): the data set's forms by id, the contacts,
# sessions and form views that the requests keep, and the forms that events and screens trigger
# ---------------------------------------------------------------------------------------------

def _survey_form(store, form, contact, force=False):
    """The form as the SDK opens it; {} when there is none, or when the contact has answered or
    dismissed it already and the call does not force it."""
    if form is None:
        return {}
    done = any(v["form"] == form["id"] and v["contact"] == contact and (v["completed"] or v["dismissed"])
               for v in store.data.setdefault("surveyFormViews", []))
    if done and not force:
        return {}
    return {"component": form["component"], "component_data": {"uuid": form["id"], "config": form["config"]},
            "backdrop_close": form.get("backdropClose", True)}


def _survey_view(store, body, contact, new=False):
    """A new form view (mark-form-as-shown starts one), or the one that a dismissal or submit names
    (form_view_uuid), else the contact's latest of the form, else a new one."""
    views = store.data.setdefault("surveyFormViews", [])
    view = None if new else next((v for v in reversed(views) if v["uuid"] == body.get("form_view_uuid") or (
        not body.get("form_view_uuid") and v["form"] == body["form_uuid"] and v["contact"] == contact)), None)
    if view is None:
        view = {"uuid": secrets.token_hex(16), "form": body["form_uuid"], "contact": contact, "shownAt": None,
                "manual": bool(body.get("manual_form_view")), "forced": bool(body.get("force_form_view")),
                "answers": {}, "meta": {}, "completed": False, "dismissed": False}
        views.append(view)
    return view


def survey_call(store, action, body):
    """One SDK request: (status, answer), the answer in the SDK's response shape."""
    survey = store.data.get("surveys", {})
    forms = {f["id"]: f for f in survey.get("forms", [])}
    contact = body.get("anonymous_id")
    if not contact:
        return 400, {"error": "anonymous_id is required"}
    with store.lock:
        person = store.data.setdefault("surveyContacts", {}).setdefault(contact, {"attributes": {}})
        person.update({k: body[k] for k in ("contact_remote_id", "locale", "first_seen_at") if body.get(k) is not None})
        if action == "identify-user":
            attributes = body.get("contact_attributes") or {}
            person["attributes"] = attributes if body.get("write_operation") == "replace" else dict(person["attributes"], **attributes)
            return 200, {}
        if action == "start-session":
            store.data.setdefault("surveySessions", []).append(
                {"contact": contact, "screen": body.get("screen_name"), "startedAt": time.time()})
            return 200, {}
        if action == "show-form":
            return 200, _survey_form(store, forms.get(body.get("form_uuid")), contact, body.get("force_form_view"))
        if action in ("track-event", "track-screen", "ping"):
            key, name = ("events", body.get("event_name")) if action == "track-event" else ("screens", body.get("screen_name"))
            answer = next((a for a in (_survey_form(store, f, contact) for f in forms.values() if name in f.get(key, [])) if a), {})
            return 200, dict(answer, ping_again_in=survey.get("pingAgainIn")) if action == "ping" else answer
        if action not in ("mark-form-as-shown", "dismiss-form", "submit-form"):
            return 404, {"error": "Not found: " + action}
        if body.get("form_uuid") not in forms:
            return 404, {"error": "No form " + str(body.get("form_uuid"))}
        if action == "mark-form-as-shown":
            view = _survey_view(store, body, contact, new=True)
            view["shownAt"] = time.time()
            return 200, {"form_view_uuid": view["uuid"]}
        view = _survey_view(store, body, contact)
        if action == "dismiss-form":
            view["dismissed"] = True
        else:  # an answer (a partial submit) or the completion
            view["answers"].update(body.get("contact_attributes") or {})
            view["meta"].update(body.get("account_attributes") or {})
            view["completed"] = view["completed"] or not body.get("is_partial_submit")
        return 200, {}


# ---------------------------------------------------------------------------------------------
# Placeholder images: one solid PNG per image id (its colour from the id), drawn here
# ---------------------------------------------------------------------------------------------

def placeholder_png(key, width=64, height=48):
    h = zlib.crc32(key.encode())
    colour = bytes([80 + (h & 0x7f), 80 + ((h >> 8) & 0x7f), 80 + ((h >> 16) & 0x7f)])
    raw = b"".join(b"\x00" + colour * width for _ in range(height))

    def chunk(tag, data):
        return struct.pack(">I", len(data)) + tag + data + struct.pack(">I", zlib.crc32(tag + data) & 0xffffffff)
    return (b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0))
            + chunk(b"IDAT", zlib.compress(raw)) + chunk(b"IEND", b""))


# ---------------------------------------------------------------------------------------------
# HTTP
# ---------------------------------------------------------------------------------------------

class Handler(BaseHTTPRequestHandler):
    protocol_version = "HTTP/1.1"
    store = None

    def log_message(self, fmt, *args):
        if os.environ.get("STUB_SERVER_LOG"):
            sys.stderr.write("stub server: " + (fmt % args) + "\n")

    def base_url(self):
        scheme = "https" if isinstance(self.connection, ssl.SSLSocket) else "http"
        return scheme + "://" + (self.headers.get("Host") or "127.0.0.1:%d" % self.server.server_port)

    def token(self):
        auth = self.headers.get("Authorization") or ""
        if auth.lower().startswith("bearer "):
            return auth[7:].strip()
        return self.headers.get("X-Torlenor-Token") or self.headers.get("Torlenor-Token")

    def send(self, status, body, content_type="application/json"):
        data = body if isinstance(body, bytes) else json.dumps(body, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", content_type + ("; charset=utf-8" if content_type == "application/json" else ""))
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def body(self):
        length = int(self.headers.get("Content-Length") or 0)
        raw = self.rfile.read(length) if length else b""
        if (self.headers.get("Content-Type") or "").startswith("application/x-www-form-urlencoded"):
            return {k: v[0] for k, v in parse_qs(raw.decode("utf-8")).items()}
        return json.loads(raw.decode("utf-8")) if raw.strip() else {}

    def graphql(self, body):
        try:
            self.send(200, execute(self.store, body, self.token(), self.base_url()))
        except GraphQLError as e:
            self.send(200 if e.code != "BAD_REQUEST" else 400,
                      {"errors": [{"message": str(e), "extensions": {"code": e.code}}]})

    def do_GET(self):
        url = urlsplit(self.path)
        query = {k: v[0] for k, v in parse_qs(url.query).items()}
        if url.path.rstrip("/").endswith("/graphql"):
            for key in ("variables", "extensions"):
                if key in query:
                    query[key] = json.loads(query[key])
            return self.graphql(query)
        if url.path.startswith("/images/"):
            return self.send(200, placeholder_png(url.path[len("/images/"):].rsplit(".", 1)[0]), "image/png")
        if url.path == "/self-service/login/api":
            flow = secrets.token_hex(8)
            self.store.flows[flow] = {}
            return self.send(200, {"id": flow, "ui": {"action": "%s/self-service/login?flow=%s" % (self.base_url(), flow), "messages": None}})
        if url.path in ("/", "/.well-known/openid-configuration"):  # the app fetches it from the host's base URL
            base = self.base_url()
            return self.send(200, {"issuer": base, "authorization_endpoint": base + "/oauth2/auth",
                                   "token_endpoint": base + "/oauth2/token", "jwks_uri": base + "/.well-known/jwks.json",
                                   "response_types_supported": ["code"], "subject_types_supported": ["public"],
                                   "id_token_signing_alg_values_supported": ["none"],
                                   "code_challenge_methods_supported": ["S256"],
                                   "grant_types_supported": ["authorization_code", "refresh_token"]})
        if url.path == "/oauth2/auth":
            return self.authorize(query, None)
        if url.path.startswith("/mobile-sdk/v1/") and url.path.endswith("/form-views"):  # what the SDK's calls recorded
            return self.send(200, self.store.data.get("surveyFormViews", []))
        self.send(404, {"error": {"code": 404, "message": "Not found: %s" % url.path}})

    def do_POST(self):
        url = urlsplit(self.path)
        try:
            body = self.body()
        except ValueError:
            return self.send(400, {"errors": [{"message": "The body is not JSON", "extensions": {"code": "BAD_REQUEST"}}]})
        if url.path.rstrip("/").endswith("/graphql"):
            if isinstance(body, list):  # a batch
                results = [execute(self.store, b, self.token(), self.base_url()) for b in body]
                return self.send(200, results)
            return self.graphql(body)
        if url.path == "/self-service/login":
            return self.login(parse_qs(url.query).get("flow", [""])[0], body)
        if url.path.rstrip("/").endswith("oauth2/token"):
            return self.token_grant(body)
        if url.path == "/oauth2/auth":
            return self.authorize({k: v[0] for k, v in parse_qs(url.query).items()}, body)
        if url.path.startswith("/mobile-sdk/v1/"):
            return self.send(*survey_call(self.store, url.path.rsplit("/", 1)[-1], body))
        self.send(404, {"error": {"code": 404, "message": "Not found: %s" % url.path}})

    def login(self, flow, body):
        """The sign-in host's login flow: password checks the held credentials; a social login is
        not served (no identity provider here), so it gets the flow's error."""
        store = self.store
        action = "%s/self-service/login?flow=%s" % (self.base_url(), flow)
        with store.lock:
            if flow not in store.flows:
                return self.send(410, {"error": {"id": "self_service_flow_expired", "code": 410}})
            method = body.get("method")
            if method == "password":
                user = store.user_by_email(body.get("identifier"))
                if user is None or user["password"] != body.get("password"):
                    return self.send(400, {"id": flow, "ui": {"action": action, "messages": [
                        {"id": 4000006, "text": "The provided credentials are invalid", "type": "error"}]}})
                del store.flows[flow]
                return self.send(200, {"id": flow, "session_token": store.issue_token(user["id"]), "ui": None})
            if method == "code" or "code" in body:
                store.flows[flow]["email"] = body.get("identifier")
                return self.send(400, {"id": flow, "ui": {"action": action, "messages": [
                    {"id": 4010002, "text": "The code is not valid", "type": "error"}]}})
            return self.send(400, {"id": flow, "ui": {"action": action, "messages": [
                {"id": 4000001, "text": "This login method is not available", "type": "error"}]}})

    def authorize(self, request, form):
        """The authorization endpoint: GET shows the sign-in form (the browser's page), its POST checks
        the held credentials; right ones redirect to the request's redirect_uri with a code (and its
        state), wrong ones get the form again with the host's message and no code."""
        if request.get("response_type") != "code" or not request.get("client_id") or not request.get("redirect_uri"):
            return self.send(400, {"error": "invalid_request"})
        message = ""
        if form is not None:
            user = self.store.user_by_email(form.get("identifier"))
            if user is not None and user["password"] == form.get("password"):
                code = secrets.token_hex(16)
                with self.store.lock:
                    self.store.codes[code] = dict(request, user=user["id"])
                answer = {"code": code, "scope": request.get("scope", "")}
                if "state" in request:
                    answer["state"] = request["state"]
                self.send_response(303)
                self.send_header("Location", request["redirect_uri"] + ("&" if "?" in request["redirect_uri"] else "?") + urlencode(answer))
                self.send_header("Content-Length", "0")
                return self.end_headers()
            message = "<p>The provided credentials are invalid</p>"
        page = ('<!DOCTYPE html><title>Sign in</title>%s<form method="post"><input name="identifier" type="email">'
                '<input name="password" type="password"><button>Sign in</button></form>' % message)
        self.send(200 if form is None else 400, page.encode("utf-8"), "text/html")

    def token_grant(self, body):
        """The token endpoint: a code from the authorization endpoint (its client, redirect URI and PKCE
        verifier checked), or a refresh token it issued, traded for new tokens."""
        store = self.store
        with store.lock:
            if body.get("grant_type") == "authorization_code":
                request = store.codes.pop(body.get("code"), None) or {}
                verifier = body.get("code_verifier") or ""
                if request.get("code_challenge_method") == "S256":
                    verifier = base64.urlsafe_b64encode(hashlib.sha256(verifier.encode()).digest()).rstrip(b"=").decode()
                if (not request or request["client_id"] != body.get("client_id") or request["redirect_uri"] != body.get("redirect_uri")
                        or request.get("code_challenge", verifier) != verifier):
                    return self.send(400, {"error": "invalid_grant"})
                uid = request["user"]
            else:
                uid = store.sessions.pop(body.get("refresh_token"), None)
                request = {"client_id": body.get("client_id")}
                if uid is None:
                    return self.send(401, {"error": "invalid_grant"})
            access, refresh = store.issue_token(uid), store.issue_token(uid)
        now = int(time.time())
        claims = {"iss": self.base_url(), "sub": str(uid), "aud": [request["client_id"]], "iat": now, "exp": now + 3600,
                  "sid": secrets.token_hex(8), "email": store.get("users", uid)["email"]}
        if request.get("nonce"):
            claims["nonce"] = request["nonce"]
        # an unsigned JWT ("alg": "none"): AppAuth reads and checks its claims, it verifies no signature
        id_token = ".".join(base64.urlsafe_b64encode(json.dumps(part).encode()).rstrip(b"=").decode()
                            for part in ({"alg": "none", "typ": "JWT"}, claims)) + "."
        self.send(200, {"access_token": access, "expires_in": 3600, "id_token": id_token, "refresh_token": refresh,
                        "scope": "openid offline", "token_type": "bearer"})


def main():
    args = sys.argv[1:]
    tls = args.pop(args.index("--tls") + 1) if "--tls" in args else None
    args = [a for a in args if a != "--tls"]
    port = int(args[0]) if args else 0
    data = args[1] if len(args) > 1 else os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json")
    Handler.store = Store(data)
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    server.daemon_threads = True
    print(server.server_port, flush=True)
    if tls:
        context = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
        context.load_cert_chain(os.path.join(tls, "cert.pem"), os.path.join(tls, "key.pem"))
        https = ThreadingHTTPServer(("127.0.0.1", 0), Handler)
        https.daemon_threads = True
        https.socket = context.wrap_socket(https.socket, server_side=True)
        threading.Thread(target=https.serve_forever, daemon=True).start()
        print(https.server_port, flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
