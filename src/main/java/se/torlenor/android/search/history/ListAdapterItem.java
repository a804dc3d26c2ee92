/*
 * Holds one row of the search history list: display texts, an icon resource id, a row type from
 * the ITEM_TYPE constants and a click listener. SearchHistoryListAdapter reads the type to decide
 * whether a row is a section or is enabled, and reads the icon to decide whether an image is
 * drawn.
 */
package se.torlenor.android.search.history;

import android.text.SpannableString;
import android.view.View;

public class ListAdapterItem {
  /**
   * Row types; the adapter in this package enables only ITEM_TYPE_CLICKABLE rows and draws no icon
   * for ITEM_TYPE_SECTION.
   */
  public static final int ITEM_TYPE_SECTION       = 0;
  public static final int ITEM_TYPE_CLICKABLE     = 1;
  public static final int ITEM_TYPE_NOT_CLICKABLE = 2;
  public static final int ITEM_TYPE_CURRENT       = 3;
  public static final int ITEM_TYPE_FOCUSED       = 4;
  public static final int ITEM_TYPE_INVISIBLE     = 5;

  public String title;
  public String value;
  public String description;
  public String sectionTitle;
  /**
   * Drawable resource id; -1 means no icon, as checked by hasValidIcon.
   */
  public int icon;
  public int type;
  public View.OnClickListener onClickListener;
  public SpannableString decoratedTitle;

  /**
   * Leaves value and sectionTitle null; description stays null in every constructor until
   * setDescription is called.
   */
  public ListAdapterItem(String title, int icon, int type, View.OnClickListener onClickListener) {
    this.title = title;
    this.onClickListener = onClickListener;
    this.type = type;
    this.icon = icon;
  }

  public ListAdapterItem(String value, String title, int icon, int type, View.OnClickListener onClickListener) {
    this.value = value;
    this.title = title;
    this.onClickListener = onClickListener;
    this.type = type;
    this.icon = icon;
  }

  public ListAdapterItem(String value, String title, int icon, int type, View.OnClickListener onClickListener, String sectionTitle) {
    this.value = value;
    this.title = title;
    this.onClickListener = onClickListener;
    this.type = type;
    this.icon = icon;
    this.sectionTitle = sectionTitle;
  }

  public String getValue() {
    return value;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) { this.title = title; }

  /**
   * Falls back to a span built from title when no decorated title was set, so an undecorated item
   * shows its plain title; each such call returns a new object.
   */
  public SpannableString getDecoratedTitle() {
    return decoratedTitle == null ? new SpannableString(title) : decoratedTitle;
  }

  public void setDecoratedTitle(SpannableString decoratedTitle) {
    this.decoratedTitle = decoratedTitle;
  }

  public View.OnClickListener getOnClickListener() {
    return onClickListener;
  }

  public int getType() {
    return type;
  }

  public String getSectionTitle() {
    return sectionTitle;
  }

  public void setSectionTitle(String sectionTitle) {
    this.sectionTitle = sectionTitle;
  }

  public void setType(int type) {
    this.type = type;
  }

  public int getIcon() {
    return icon;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public boolean hasValidIcon() {
    return icon != -1;
  }
}
