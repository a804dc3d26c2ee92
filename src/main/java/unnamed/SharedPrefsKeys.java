package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.Iterator;
import java.util.Set;

public final class SharedPrefsKeys {

    /**
     * Turns "file/key" into a PreferenceKey. It returns null for an empty input, for three or more
     * parts, or for an empty file name or key.
     */
    public static PreferenceKey parseKey(Context context, String keyString) {
        if (!TextUtils.isEmpty(keyString)) {
            // The limit of -1 keeps trailing empty parts, so "a/" splits into "a" and "" and is
            // rejected, instead of becoming a bare key "a".
            String[] split = keyString.split("/", -1);

            String prefsName, prefsKey;
            if (split.length == 1) {
                // A bare key such as "theme" goes to the default-named file: the package name plus
                // "_preferences".
                prefsName = context.getPackageName() + "_preferences";
                prefsKey = split[0];
            } else if (split.length == 2) {
                prefsName = split[0];
                prefsKey = split[1];
            } else {
                prefsName = null;
                prefsKey = null;
            }

            if (!TextUtils.isEmpty(prefsName) && !TextUtils.isEmpty(prefsKey)) {
                return new PreferenceKey(prefsName, prefsKey);
            }
        }

        return null;
    }


    /**
     * Removes each parseable key from its preference file and commits only after the loop, so all
     * removals are applied together. An empty set still reaches the commit.
     */
    public static void clearKeys(Context context, Set set) {
        PreferenceEditors ump = new PreferenceEditors(context);

        Iterator itr = set.iterator();
        while (itr.hasNext()) {
            String key = (String) itr.next();
            PreferenceKey keyPair = parseKey(context, key);

            if (keyPair == null) {
                // Unparseable entries are logged and skipped, and the remaining keys are still
                // removed.
                Log.d("UserMessagingPlatform", "clearKeys: unable to process key: ".concat(String.valueOf(key)));
            } else {
                PreferenceEditors.editorFor(ump, keyPair.fileName).remove(keyPair.key);
            }
        }

        ump.commitAll();
    }
}
