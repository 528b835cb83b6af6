package baby.com.ToysClubSurprise;

import android.content.Context;
import android.content.Intent;

/**
 * Before GoToMainActivity is called, context must be set, since both the intent
 * and the start use it.
 */
public class ActivityNavigation {
    public static Context context = null;

    public static void GoToMainActivity() {

        Intent intent = new Intent(context, MainActivity.class);

        context.startActivity(intent);

    }
}
