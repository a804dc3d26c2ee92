package unnamed

/** The two steps of the restyle bottom sheet: the intro with the listing's images, then the detail view of one image. */
enum class RestyleStep { Intro, Detail }
