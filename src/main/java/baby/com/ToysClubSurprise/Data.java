/*
 * Static state shared across classes; the three 490-slot arrays are parallel, indexed by the same
 * list position.
 */
package baby.com.ToysClubSurprise;

import android.content.Context;

public class Data
{
	public static Context context;
	public static boolean fla=false;
	public static int count=0;
	public static String[] youtubeLink=new String[490];
	public static String[] youtubeName=new String[490];
	public static String[] youtubeImage=new String[490];
}
