package unnamed

fun String.normalizeUrl(): String {
    val trimmedUrl = this.trim()
    return if (trimmedUrl.isBlank()) {
        trimmedUrl
    } else if (trimmedUrl.contains("://")) {
        trimmedUrl.replace("http://", "https://")
    } else {
        "https://$trimmedUrl"
    }
}
