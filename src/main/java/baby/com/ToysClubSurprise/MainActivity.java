/*
 * Full-screen list screen. Each resume rebuilds the adapter and resets the AdMob counter, and each
 * item click opens that item's YouTube link, running the ad pacing around the launch.
 */
package baby.com.ToysClubSurprise;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.google.android.youtube.player.YouTubeIntents;

public class MainActivity extends Activity
{
	ListView list;
	LazyImageLoadAdapter adapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		//remove top bar of mobile
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// requestWindowFeature and these flags must come before setContentView, or the window
		// feature request fails.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
		//begin main screen
		setContentView(R.layout.activity_main);
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		
		list=findViewById(R.id.list);
		adapter=new LazyImageLoadAdapter(this);
		list.setAdapter(adapter);
		
		//controlll admob parameter
		AdMob.mainCounter=0;
		// On the first resume only, 50 is added to a zeroed counter, staying below 100, so no
		// reset happens and only a show is attempted.
		if(AdMob.firstTime)
		{
			AdMob.firstTime=false;
			AdMob.AdmobSystem(50);
		}
		
		
		
	}
	
	public void onItemClick(int mPosition)
	{
		//admob also work here
		AdMob.AdmobSystem(150);
		// The first true forces full screen, and the second closes the player when the video ends.
		Intent youTubeIntent=YouTubeIntents.createPlayVideoIntentWithOptions(this, Data.youtubeLink[mPosition], true, true);
		startActivity(youTubeIntent);
		AdMob.AdmobSystem(150);

		


	}
}
