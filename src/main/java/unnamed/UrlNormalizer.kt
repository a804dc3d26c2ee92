package unnamed

fun String.normalizeUrl(): String {
    val trimmedUrl = this.trim()
    return if (trimmedUrl.isBlank()) {
        trimmedUrl
    } else if (trimmedUrl.contains("://")) {
        if (trimmedUrl.startsWith("http://")) "https://" + trimmedUrl.removePrefix("http://") else trimmedUrl
    } else {
        "https://$trimmedUrl"
    }
}
