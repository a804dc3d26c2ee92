/*
 * Feeds a list widget from a list of ListAdapterItem rows. A row's type decides whether it is
 * enabled and whether an icon is drawn. getView inflates search_history_item only when no recycled
 * view is supplied, then fills image, title and description for the bound row.
 */
package se.torlenor.android.search.history;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import se.torlenor.android.R;

public class SearchHistoryListAdapter extends BaseAdapter {

    public ArrayList<ListAdapterItem> items;
    public Resources resources;
    /**
     * Created lazily in getView from the parent's context rather than in the constructor.
     */
    public LayoutInflater inflater;

    public SearchHistoryListAdapter(ArrayList<ListAdapterItem> listObjects, Context context) {
        this.items = listObjects;
        this.resources = context.getResources();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when the list is reordered or replaced.
        return position;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    public String getTitle(int position) {
        return ((ListAdapterItem) getItem(position)).getTitle();
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        if (items == null)
            return 0;
        return items.size();
    }

    @Override
    public boolean isEnabled(int position) {
        // Only ITEM_TYPE_CLICKABLE rows are enabled; section, non-clickable, current, focused and
        // invisible rows are not.
        return !isSection(position) && isClickable(position);
    }

    public boolean isSection(int position) {
        return ((ListAdapterItem) getItem(position)).getType() == ListAdapterItem.ITEM_TYPE_SECTION;
    }

    public boolean isClickable(int position) {
        return ((ListAdapterItem) getItem(position)).getType() == ListAdapterItem.ITEM_TYPE_CLICKABLE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;

        if (view == null) {
            if (inflater == null)
                inflater = (LayoutInflater) parent.getContext()
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null root, so layout_ attributes on the row's root element are not
            // applied against the parent.
            view = inflater.inflate(R.layout.search_history_item, null);
        }

        ListAdapterItem item = items.get(position);
        if (item == null)
            return view;

        // For sections or rows with icon -1, the image view is cleared.
        ImageView icon = (ImageView) view.findViewById(R.id.image);
        if (item.hasValidIcon() && !isSection(position)) {
            icon.setImageDrawable(resources.getDrawable(item.getIcon()));
        } else {
            icon.setImageDrawable(null);
        }

        TextView title = (TextView) view.findViewById(R.id.title);
        // Title and description are set on every bind, even when null, which clears text left over
        // from a recycled row.
        title.setText(item.getTitle());

        TextView description = (TextView) view.findViewById(R.id.description);
        description.setText(item.getDescription());

        return view;
    }

    public void setItems(ArrayList<ListAdapterItem> items) {
        // Only swaps the reference; notifyDataSetChanged is not called here.
        this.items = items;
    }
}
