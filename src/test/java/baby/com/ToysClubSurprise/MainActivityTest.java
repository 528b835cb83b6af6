/*
 * Exercises the list screen after Logo has filled the catalogue: row names and reuse, thumbnail
 * loading and caching, a missing thumbnail, and taps that open a video. Thumbnail tests serve a
 * PNG from a local HTTP server at the image folder address and poll while idling the main looper
 * so posted image updates run.
 */
package baby.com.ToysClubSurprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The list screen as the app reaches it: Logo runs first, then MainActivity resumes. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private ListView list;
    private HttpServer server;
    /**
     * Filled by server threads and read by the test thread, hence a copy-on-write list.
     */
    private final List<String> requested = new CopyOnWriteArrayList<>();

    @Before
    public void startApp() {
        // Logo runs first so Data is filled before the adapter reads it.
        Robolectric.buildActivity(Logo.class).setup();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = activity.findViewById(R.id.list);
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void listHasOneRowPerEntryWithItsName() {
        ListAdapter adapter = list.getAdapter();
        assertEquals(Data.count, adapter.getCount());
        // Position 7 shows entry 8, because names count from 1.
        View row = adapter.getView(7, null, list);
        assertEquals("Toys Club Surprise 8", ((TextView) row.findViewById(R.id.text)).getText());
        // Passing the row back as convertView must reuse it rather than inflate a new one.
        View reused = adapter.getView(8, row, list);
        assertSame(row, reused);
        assertEquals("Toys Club Surprise 9", ((TextView) reused.findViewById(R.id.text)).getText());
    }

    @Test
    public void thumbnailArrivesFromTheImageFolderAsNamed() throws Exception {
        // Position 100 maps to image file 101, and the %20 must reach the server unchanged.
        startServer("/-N51%20(101).jpg", 40, 30);
        ImageView image = list.getAdapter().getView(100, null, list).findViewById(R.id.image);
        // Polls up to 100 times, 50 ms apart, idling the looper so the posted image update runs.
        for (int i = 0; i < 100
                && shadowOf(image.getDrawable()).getCreatedFromResId() == R.drawable.placeholder; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        assertEquals(40, bitmap.getWidth());
        assertEquals(30, bitmap.getHeight());
        assertTrue(requested.contains("/-N51%20(101).jpg"));

        // A fresh row for the same position hits the static cache and gets the same Bitmap object
        // without waiting.
        ImageView again = list.getAdapter().getView(100, null, list).findViewById(R.id.image);
        assertSame("kept in memory", bitmap, ((BitmapDrawable) again.getDrawable()).getBitmap());
    }

    @Test
    public void missingThumbnailLeavesThePlaceholder() throws Exception {
        // Nothing is served at the thumbnail's path, so its request gets a 404.
        startServer("/other.png", 40, 30);
        ImageView image = list.getAdapter().getView(200, null, list).findViewById(R.id.image);
        // Waits up to about 5 s for the request to arrive.
        for (int i = 0; i < 100 && !requested.contains("/-N51%20(201).jpg"); i++) {
            Thread.sleep(50);
        }
        assertTrue(requested.contains("/-N51%20(201).jpg"));
        // Gives the worker and any posted update time to finish before checking.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.placeholder, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tapOnRowPlaysThatEntry() {
        // The row's click listener hands its position to the activity, which must open that
        // entry's video.
        list.getAdapter().getView(0, null, list).performClick();
        Intent played = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, played.getAction());
        assertTrue(played.getDataString().contains(Data.youtubeLink[0]));

        list.getAdapter().getView(489, null, list).performClick();
        played = shadowOf(activity).getNextStartedActivity();
        assertTrue(played.getDataString().contains(Data.youtubeLink[489]));
    }

    /** Serves a PNG of the given size at path, 404 elsewhere, at the image folder setting. */
    private void startServer(String path, int width, int height) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                .compress(Bitmap.CompressFormat.PNG, 100, png);
        // Binds at the image folder setting's host and port, so that setting needs an explicit
        // port; without one getPort gives -1.
        Uri folder = Uri.parse(activity.getString(R.string.image_folder_url));
        server = HttpServer.create(new InetSocketAddress(folder.getHost(), folder.getPort()), 0);
        server.createContext("/", exchange -> {
            String raw = exchange.getRequestURI().getRawPath();
            requested.add(raw);
            if (raw.equals(path)) {
                exchange.sendResponseHeaders(200, png.size());
                try (OutputStream out = exchange.getResponseBody()) {
                    png.writeTo(out);
                }
            } else {
                // A length of -1 sends the 404 with no body.
                exchange.sendResponseHeaders(404, -1);
            }
            exchange.close();
        });
        server.start();
    }
}
