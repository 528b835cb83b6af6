package baby.com.ToysClubSurprise;

import android.content.Context;
import android.content.Intent;

/**
 * Before GoToMainActivity is called, SpecialCase must be assigned a Context, since both the intent
 * and the start use it.
 */
public class ActivityNavigation {
    public static Context SpecialCase = null;

    public static void GoToMainActivity() {

        Context context = ActivityNavigation.SpecialCase;
        Class Varname = MainActivity.class;
        Intent intent = new Intent(context, Varname);

        context.startActivity(intent);

    }
}
