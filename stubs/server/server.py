#!/usr/bin/env python3
"""Stand-in for the app's API server (stubs/server): the listings site's GraphQL endpoint (/graphql,
POST or GET, as Apollo 2, Apollo 4 and the Retrofit services send it), the sign-in host's login flow
(Ory: /self-service/login/api, the flow's action URL, oauth2/token) and placeholder images
(/images/<id>.png). Python 3 standard library only; the data set is data.json beside this file.

The GraphQL part executes the document the app sends against the data set: it reads the operation
(operationName), resolves each root field with the resolver of that name from the request's
variables, and shapes the answer by the document's own selection sets (aliases, arguments,
fragments, @include/@skip), so each operation gets exactly the fields it asks for. Searches filter,
sort and page; saves and edits are kept for the life of the process; the session token that a login
hands out is what `me` and the user's own data answer to. An unknown id gets the GraphQL errors shape.

Use: python3 stubs/server/server.py [PORT] [DATA.json]   (PORT 0 = any free port; the first line
written to stdout is the port.)
"""
import json
import os
import re
import secrets
import struct
import sys
import threading
import time
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit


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
    "UpcomingListing": ["Listing", "PropertyListing", "ListingInterface"],
    "SoldPropertyListing": ["Listing"],
    "ThumbnailsProduct": ["ListingProduct"],
    "ListingProductBase": ["ListingProduct"],
    "ConsentV2": ["ConsentInformation"],
    "MyHomeOperationSucceeded": ["MyHomeUnfollowHomeResult", "MyHomeOperationResult"],
    "MyHomeFollowedHome": ["MyHomeSendFollowedHomeValuationFeedbackResult"],
    "MyHomeFollowedHomeNotFound": ["MyHomeUnfollowHomeResult", "MyHomeSendFollowedHomeValuationFeedbackResult"],
    "MyHomeLoginRequired": ["MyHomeUnfollowHomeResult", "MyHomeSendFollowedHomeValuationFeedbackResult"],
    "MyHomeOperationFailed": ["MyHomeUnfollowHomeResult", "MyHomeSendFollowedHomeValuationFeedbackResult"],
}

# Fields whose value in the data set is the id of an object of another collection.
REFERENCES = {
    "broker": "brokers", "brokerAgency": "brokerAgencies", "primaryBrokerAgency": "brokerAgencies",
    "municipality": "locations", "locations": "locations", "listing": "listings", "project": "listings",
}

# A broker's or agency's paged lists: the wrapper type the page is given and the name of its list.
PAGES = {
    "forSaleListings": ("ListingResults", "listings"),
    "upcomingListings": ("ListingResults", "listings"),
    "sellingPrice": ("SoldListingResults", "listings"),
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
    listing = ctx.store.get("listings", args.get("id"))
    if listing is None:
        raise GraphQLError("Listing %s not found" % args.get("id"), "NOT_FOUND")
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
            "overview": None, "topListing": None, "sort": args.get("sort") or "NEWEST"}


def r_search_for_sale(ctx, args):
    result = _search(ctx, args, FOR_SALE)
    result["__typename"] = "ListingSearchForSaleResult"
    return result


def r_search_sold(ctx, args):
    result = _search(ctx, args, ("SoldPropertyListing",), "soldListings")
    result["__typename"] = "SoldListingSearchResult"
    return result


def r_search_upcoming(ctx, args):
    result = _search(ctx, args, ("UpcomingListing",))
    result["__typename"] = "ListingSearchUpcomingResult"
    return result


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
    wanted = args.get("categories")
    return [t for t in ctx.store.data["toplists"] if not wanted or t["category"] in wanted]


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
    for x in ctx.store.data["listings"] + ctx.store.data["soldListings"]:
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


def _version(text):
    return tuple(int(x) for x in re.findall(r"\d+", text or ""))


def r_application_settings(ctx, args):
    settings = dict(ctx.store.data["applicationSettings"])
    app = _version(args.get("appVersion"))
    if args.get("appVersion") is not None:
        if not app:
            status = "UNKNOWN_APP_VERSION"
        elif app < _version(settings["minimumAppVersion"]):
            status = "APP_UPDATE_REQUIRED"
        elif app < _version(settings["latestAppVersion"]):
            status = "APP_UPDATE_RECOMMENDED"
        else:
            status = "APP_UP_TO_DATE"
        settings["compatibility"] = {"__typename": "Compatibility", "status": status,
                                     "message": settings["messages"].get(status)}
    return settings


def r_autocomplete_locations(ctx, args):
    text = (args.get("query") or "").lower()
    found = [l for l in ctx.store.data["locations"] if l["name"].lower().startswith(text) or text in l["fullName"].lower()]
    hits = [{"__typename": "AutocompleteHit", "location": l, "fullName": l["fullName"],
             "parentFullName": (ctx.store.get("locations", l.get("parent")) or {}).get("fullName")} for l in found]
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


ROOTS = {
    "listing": r_listing, "soldListing": r_sold_listing,
    "searchForSaleListings": r_search_for_sale, "searchSoldListings": r_search_sold,
    "searchUpcomingListings": r_search_upcoming,
    "broker": r_broker, "brokerAgency": r_broker_agency,
    "me": r_me, "legacySavedSearch": r_legacy_saved_search,
    "consentInformation": r_consent_information, "toplist": r_toplist,
    "authenticateUser": r_authenticate_user, "createUser": r_create_user, "resetPassword": r_reset_password,
    "trackConsent": r_track_consent, "watchSellingPrice": r_watch_selling_price,
    "createLegacySavedSearch": r_create_saved_search, "updateLegacySavedSearch": r_update_saved_search,
    "deleteLegacySavedSearch": r_delete_saved_search,
    "saveListing": r_save_listing, "removeUserSavedListing": r_remove_saved_listing,
    "changeUserProfile": r_change_user_profile,
    "myHomeUnfollowHome": r_unfollow_home, "myHomeSetFollowIntent": r_set_follow_intent,
    "searchAddresses": r_search_addresses, "createLead": r_create_lead,
    "applicationSettings": r_application_settings, "autocompleteLocations": r_autocomplete_locations,
    "listingCollectionInvitation": r_collection_invitation, "createPushDevice": r_create_push_device, "deletePushDevice": r_delete_push_device, "myHomeSendFollowedHomeValuationFeedback": r_valuation_feedback,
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
        return typename
    if name in ("url", "logoUrl") and "format" in args:
        # placeholder images this server draws; the format names the size the app asks for
        return "%s/images/%s.png?format=%s" % (ctx.base_url, obj.get("id") or obj.get("image"), args["format"])
    if name == "isSaved" and typename in ABSTRACT and "Listing" in ABSTRACT[typename]:
        user = ctx.user
        return bool(user and obj["id"] in [x["id"] for x in user.get("savedListingIds", [])])
    if name == "isLoggedIn" and typename == "CurrentUser":
        return ctx.user is not None and ctx.user["id"] == obj["id"]
    if typename == "CurrentUser" and name == "legacySavedSearches":
        mine = [s for s in store.data["savedSearches"] if s["userId"] == obj["id"]]
        return {"__typename": "LegacySavedSearchResults", "total": len(mine), "limit": args.get("limit"),
                "offset": args.get("offset") or 0, "savedSearches": page(mine, args.get("limit"), args.get("offset"))}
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
    if typename == "LegacySavedSearch" and name in ("totalListings", "numberOfNewListings"):
        kinds = FOR_SALE
        found = [x for x in store.data["listings"] if x["__typename"] in kinds and matches(store, x, obj["search"])]
        return len(found) if name == "totalListings" else len([x for x in found if (x.get("publishedAt") or 0) >= (obj.get("seenAt") or 0)])
    if typename == "LegacySavedSearch" and name == "search":
        return dict(obj["search"], __typename="ListingSearch")
    if name in ("forSaleListings", "upcomingListings", "sellingPrice") and typename in ("Broker", "BrokerAgency"):
        key = "brokerAgency" if typename == "BrokerAgency" else "broker"
        if name == "sellingPrice":
            items = [x for x in store.data["soldListings"] if x.get(key) == obj["id"]]
        else:
            kinds = ("UpcomingListing",) if name == "upcomingListings" else FOR_SALE
            items = [x for x in store.data["listings"] if x["__typename"] in kinds and x.get(key) == obj["id"]]
        wrapper, list_name = PAGES[name]
        return {"__typename": wrapper, "total": len(items), list_name: page(items, args.get("limit"), args.get("offset"))}
    if name == "projectUnits" and typename == "Project":
        units = [store.get("listings", i) for i in obj.get("projectUnits", [])]
        featured = args.get("featured")
        if featured in ("TRUE", "ONLY", "FALSE", "EXCLUDE"):
            units = [u for u in units if bool(u.get("featured")) == (featured in ("TRUE", "ONLY"))]
        return {"__typename": "ProjectUnitResults", "total": len(units), "elements": page(units, args.get("limit"), args.get("offset"))}
    if name == "similarSoldListings":
        items = [x for x in store.data["soldListings"] if x.get("municipality") == obj.get("municipality")]
        return page(items, args.get("limit"), 0)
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
        return "http://" + (self.headers.get("Host") or "127.0.0.1:%d" % self.server.server_port)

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
            return self.refresh(body)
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

    def refresh(self, body):
        store = self.store
        with store.lock:
            uid = store.sessions.pop(body.get("refresh_token"), None)
            if uid is None:
                return self.send(401, {"error": "invalid_grant"})
            access, refresh = store.issue_token(uid), store.issue_token(uid)
        self.send(200, {"access_token": access, "expires_in": 3600, "id_token": access, "refresh_token": refresh,
                        "scope": "openid offline", "token_type": "bearer"})


def main():
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 0
    data = sys.argv[2] if len(sys.argv) > 2 else os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json")
    Handler.store = Store(data)
    server = ThreadingHTTPServer(("127.0.0.1", port), Handler)
    server.daemon_threads = True
    print(server.server_port, flush=True)
    try:
        server.serve_forever()
    except KeyboardInterrupt:
        pass


if __name__ == "__main__":
    main()
