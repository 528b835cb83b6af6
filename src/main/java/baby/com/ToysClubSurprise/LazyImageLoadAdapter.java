package baby.com.ToysClubSurprise;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Feeds the video list: one row per catalogue entry with its name and its thumbnail. Thumbnails
 * are fetched off the main thread from the image folder and kept in memory.
 */
public class LazyImageLoadAdapter extends BaseAdapter
{
	private static final Map<String, Bitmap> cache=Collections.synchronizedMap(new HashMap<String, Bitmap>());
	private static final ExecutorService executor=Executors.newFixedThreadPool(5);
	private final Handler handler=new Handler(Looper.getMainLooper());
	private MainActivity activity;
	private LayoutInflater inflater;
	private String imageFolderUrl;
	
	public LazyImageLoadAdapter(MainActivity activity)
	{
		this.activity=activity;
		inflater=LayoutInflater.from(activity);
		imageFolderUrl=activity.getString(R.string.image_folder_url);
	}
	
	public int getCount()
	{
		return Data.count;
	}
	
	public Object getItem(int position)
	{
		return position;
	}
	
	public long getItemId(int position)
	{
		return position;
	}
	
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		View vi=convertView;
		if(vi==null)
		{
			vi=inflater.inflate(R.layout.item, parent, false);
		}
		((TextView)vi.findViewById(R.id.text)).setText(Data.youtubeName[position]);
		vi.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				activity.onItemClick(position);
			}
		});
		
		// image names are already percent-encoded, so they are appended as they stand
		final String url=imageFolderUrl+Data.youtubeImage[position];
		final ImageView image=vi.findViewById(R.id.image);
		image.setTag(url);
		Bitmap bitmap=cache.get(url);
		if(bitmap!=null)
		{
			image.setImageBitmap(bitmap);
			return vi;
		}
		image.setImageResource(R.drawable.placeholder);
		executor.execute(new Runnable()
		{
			@Override
			public void run()
			{
				try(InputStream in=new URL(url).openStream())
				{
					final Bitmap loaded=BitmapFactory.decodeStream(in);
					if(loaded==null)
					{
						return;
					}
					cache.put(url, loaded);
					handler.post(new Runnable()
					{
						@Override
						public void run()
						{
							// the row may have been reused for another entry meanwhile
							if(url.equals(image.getTag()))
							{
								image.setImageBitmap(loaded);
							}
						}
					});
				}
				catch(Exception e)
				{
					// no server or no such image: the row keeps its placeholder
				}
			}
		});
		return vi;
	}
}
