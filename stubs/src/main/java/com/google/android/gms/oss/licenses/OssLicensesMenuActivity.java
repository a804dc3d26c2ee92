// Stand-in for play-services-oss-licenses, written for this app because the registry doesn't serve it. The licence list is made at build time by a Gradle plugin that this build lacks, so the list is empty.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Shows the title of the open source licence list and says that it has no entries. */
public class OssLicensesMenuActivity extends Activity {
    private static final String TITLE = "Open source licenses";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(TITLE);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setText(TITLE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        TextView empty = new TextView(this);
        empty.setText("No licences listed.");
        empty.setGravity(Gravity.START);
        empty.setPadding(0, pad, 0, 0);
        root.addView(title);
        root.addView(empty);
        setContentView(root);
    }
}
