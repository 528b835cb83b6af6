/*
 * Reads comma-terminated tokens from a string using a shared cursor, and reports whether a
 * connected network is active.
 */
package baby.com.ToysClubSurprise;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class functions {
    /**
     * The cursor persists across calls and across texts, so it must be reset to 0 before parsing a
     * new string.
     */
    public static int counter = 0;

    public static String getWord(String text) {
        String word = "";
        boolean flag = true;
        while (flag == true) {
            // Throws if no comma remains. For example, with "a,bc," the calls return "a" (cursor
            // 2), then "bc" (cursor 5).
            String character = String.valueOf(text.charAt(counter));
            counter++;
            if (character.equals(",")) {
                flag = false;
            } else {
                word = word + character;
            }
        }
        return word;
    }

    public static boolean isInternetAvailable(Context context) {
        boolean available = false;
        try {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            // Gives false when there is no active network, and also when any exception is
            // swallowed below.
            available = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        } catch (Exception e) {
        }
        return available;
    }

}
