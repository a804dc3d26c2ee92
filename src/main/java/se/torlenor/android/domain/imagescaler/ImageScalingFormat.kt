/*
 * Lists the fixed image renditions the app can request. Each entry pairs a pixel width and a blur
 * flag with two preset URL pieces. The query piece repeats that width, asks for quality 70 and
 * adds the shared profile name. Entries come in pairs: a sharp one and a _BLUR twin of the same
 * width whose query also ends in blur=true, so width alone never picks out one entry. Nothing here
 * builds a URL; callers read width, blur and urlParts from the entry they choose.
 */
package se.torlenor.android.domain.imagescaler

import unnamed.ImageScalerUrlParts

/**
 * For each entry, the width field must match the width in its query, and the blur flag must match
 * whether the query carries blur=true. These agree only by hand, with no compiler check, so a new
 * or edited entry has to change all of them together.
 */
enum class ImageScalingFormat(
    val width: Int,
    val blur: Boolean,
    val urlParts: ImageScalerUrlParts,
) {
    /**
     * Each first URL part ends in a slash and each second part begins with '?'. The path segment
     * differs for every entry, even between a sharp entry and its blur twin of the same width.
     */
    PROPERTY_CARD_3X(
        width = 1146,
        blur = false,
        urlParts =
            ImageScalerUrlParts(
                "https://images.listings.test/images/c5ebe2dbb8b96582e9d991950bcadd881f595639105dfe4c1920d80795507fb6/",
                "?width=1146&quality=70&name=$QUERY_PROFILE_NAME",
            ),
    ),
    PROPERTY_CARD_2X(
        width = 764,
        blur = false,
        urlParts =
            ImageScalerUrlParts(
                "https://images.listings.test/images/8a38562e6da96031c8ad8341758285aa0bebd092a5c42eb5aa110aeb521d69de/",
                "?width=764&quality=70&name=$QUERY_PROFILE_NAME",
            ),
    ),
    /**
     * ORIGINAL is still a scaled request: its query asks for width 2048, the largest width listed
     * here.
     */
    ORIGINAL(
        width = 2048,
        blur = false,
        urlParts =
            ImageScalerUrlParts(
                "https://images.listings.test/images/66c73da1011f56876f85e8f974426e8f6353cc6e02eb0ded11857b1b8e9ca6b8/",
                "?width=2048&quality=70&name=$QUERY_PROFILE_NAME",
            ),
    ),
    HERO_SD(
        width = 1440,
        blur = false,
        urlParts =
            ImageScalerUrlParts(
                "https://images.listings.test/images/67f50039f36dc10a69e112d7110784d1b0d4c9309090fa58314a74607cb21d20/",
                "?width=1440&quality=70&name=$QUERY_PROFILE_NAME",
            ),
    ),
    SIZE_1024_X(
        width = 1024,
        blur = false,
        urlParts =
            ImageScalerUrlParts(
                "https://images.listings.test/images/6cf94792628c30aeac74859256d90d37e3f24a12611531b00d8c4d516be50ce6/",
                "?width=1024&quality=70&name=$QUERY_PROFILE_NAME",
            ),
    ),
    ITEMGALLERY_L(
        width = 690,
        blur = false,
        urlParts =
            ImageScalerUrlParts(
                "https://images.listings.test/images/a19aafd8bb9eab234274d3ffc1ec89272a30adfd5eeb374456d16ba23fafe3f7/",
                "?width=690&quality=70&name=$QUERY_PROFILE_NAME",
            ),
    ),
    ITEMGALLERY_M(
        width = 336,
        blur = false,
        urlParts =
            ImageScalerUrlParts(
                "https://images.listings.test/images/c1462b76f7f6aa6905e9c42e960d8ea61802fe30a0d9fff5dd1eb9bdfc297c6c/",
                "?width=336&quality=70&name=$QUERY_PROFILE_NAME",
            ),
    ),
    /**
     * ITEMGALLERY_S is the narrowest rendition; the L, M and S gallery entries step down through
     * 690, 336 and 126 pixels.
     */
    ITEMGALLERY_S(
        width = 126,
        blur = false,
        urlParts =
            ImageScalerUrlParts(
                "https://images.listings.test/images/da587fcc5d6bf384313b0b65772f5597a998b8b015186a9916c712b7f6fc537c/",
                "?width=126&quality=70&name=$QUERY_PROFILE_NAME",
            ),
    ),
    /**
     * From here on each entry is the blur twin of one declared above, in the same order. Each sets
     * blur = true and appends '&blur=true' after the profile name.
     */
    PROPERTY_CARD_3X_BLUR(
        width = 1146,
        blur = true,
        urlParts =
            ImageScalerUrlParts(
                "https://images.listings.test/images/fbe421faecca99a498536790929a14ce1e0a17bdeee2b8cf8ee626ffc5ab8048/",
                "?width=1146&quality=70&name=$QUERY_PROFILE_NAME&blur=true",
            ),
    ),
    PROPERTY_CARD_2X_BLUR(
        width = 764,
        blur = true,
        urlParts =
            ImageScalerUrlParts(
                "https://images.listings.test/images/501fbde2e69940db6f212df7dcc2aa1c0682ff60b3cb926ec700cb9f61aa198c/",
                "?width=764&quality=70&name=$QUERY_PROFILE_NAME&blur=true",
            ),
    ),
    ORIGINAL_BLUR(
        width = 2048,
        blur = true,
        urlParts =
            ImageScalerUrlParts(
                "https://images.listings.test/images/b6a9834e87b016a8b34789c6ce8f8f0898c6b5b486218f3aabe1bcb53c188485/",
                "?width=2048&quality=70&name=$QUERY_PROFILE_NAME&blur=true",
            ),
    ),
    HERO_SD_BLUR(
        width = 1440,
        blur = true,
        urlParts =
            ImageScalerUrlParts(
                "https://images.listings.test/images/55f0aa6780ed85f5e6699016d68e89b81ef400a9c612b6959c6c1bc24d525859/",
                "?width=1440&quality=70&name=$QUERY_PROFILE_NAME&blur=true",
            ),
    ),
    SIZE_1024_X_BLUR(
        width = 1024,
        blur = true,
        urlParts =
            ImageScalerUrlParts(
                "https://images.listings.test/images/8da82fa060b9dafc4e578c42c202c89b27c5fc3c337995660a5d69d1838cbeb5/",
                "?width=1024&quality=70&name=$QUERY_PROFILE_NAME&blur=true",
            ),
    ),
    ITEMGALLERY_L_BLUR(
        width = 690,
        blur = true,
        urlParts =
            ImageScalerUrlParts(
                "https://images.listings.test/images/9d3a6aa6112306a993d34ddda5a9245c1bca74f7a3a7e79c971829efbfd09850/",
                "?width=690&quality=70&name=$QUERY_PROFILE_NAME&blur=true",
            ),
    ),
    ITEMGALLERY_M_BLUR(
        width = 336,
        blur = true,
        urlParts =
            ImageScalerUrlParts(
                "https://images.listings.test/images/0ba470f5ac5a8d68dfe0f800dda46fb1beb626c932670e4b25dbdb40406fc935/",
                "?width=336&quality=70&name=$QUERY_PROFILE_NAME&blur=true",
            ),
    ),
    ITEMGALLERY_S_BLUR(
        width = 126,
        blur = true,
        urlParts =
            ImageScalerUrlParts(
                "https://images.listings.test/images/41740f5a4719d42e8a63aa077f9a730a0c735a0d50fc71b44353dd7491945f66/",
                "?width=126&quality=70&name=$QUERY_PROFILE_NAME&blur=true",
            ),
    ),
    /**
     * The declaration order above fixes each entry's ordinal and the order returned by entries, so
     * moving or inserting an entry changes both.
     */
    ;
}

/**
 * This must stay a top-level const: enum entries are built before a companion object is
 * initialised, so the entry strings can only read a compile-time constant declared outside it.
 */
private const val QUERY_PROFILE_NAME = "android-prod"
