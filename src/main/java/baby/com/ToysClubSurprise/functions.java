package baby.com.ToysClubSurprise;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class functions {
    public static int counter = 0;

    /**
     * Reads from the shared counter up to the next comma and leaves counter past it. For example,
     * "ab,c," gives "ab", then "c". A missing comma throws.
     */
    public static String getWord(String temp) {
        String temp_local = "";
        boolean flag = true;
        while (flag == true) {
            String temp_local2 = String.valueOf(temp.charAt(counter));
            counter++;
            if (temp_local2.equals(",")) {
                flag = false;
            } else {
                temp_local = temp_local + temp_local2;
            }
        }
        return temp_local;
    }

    /**
     * Any exception or no active network gives false.
     */
    public static boolean isInternetAvailable(Context context) {
        boolean temp = false;
        try {
            ConnectivityManager connectivityManager
                    = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            temp = activeNetworkInfo != null && activeNetworkInfo.isConnected();
        } catch (Exception e) {
        }
        return temp;
    }

}
