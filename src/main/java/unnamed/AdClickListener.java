package unnamed;

/**
 * It has one method, so a lambda can implement it.
 */
public interface AdClickListener {
    /**
     * Raised when an ad has been clicked.
     */
    void onAdClicked();
}
