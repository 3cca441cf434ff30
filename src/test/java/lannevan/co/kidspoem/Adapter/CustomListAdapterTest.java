/*
 * Drives the list adapter under Robolectric over two in-memory poems, checking row text, view
 * reuse, image requests, the load-more callback and duration formatting. A static list records
 * every image URI passed through a Picasso singleton, which the null guard installs only once
 * across test instances.
 */
package lannevan.co.kidspoem.Adapter;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import lannevan.co.kidspoem.Model.Data;
import lannevan.co.kidspoem.R;

@RunWith(RobolectricTestRunner.class)
public class CustomListAdapterTest {
    static ArrayList<String> loads;
    ListView list = new ListView(RuntimeEnvironment.getApplication());
    ArrayList<Data> poems = new ArrayList<>();
    /**
     * The adapter shares the poems list, so later adds reach it after notifyDataSetChanged.
     */
    CustomListAdapter adapter = new CustomListAdapter(list.getContext(), R.layout.custom_list_layout, poems);

    {
        if (loads == null) {
            loads = new ArrayList<>();
            // The transformer logs each request URI and returns the request unchanged, so loading
            // proceeds normally.
            Picasso.setSingletonInstance(new Picasso.Builder(list.getContext()).requestTransformer(r -> {
                loads.add(r.uri + "");
                return r;
            }).build());
        }
        poems.add(new Data("Twinkle", "file:///1.png", "125"));
        poems.add(new Data("Humpty", "file:///2.png", "61"));
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void rowsShowTheirItemAndAreReused() {
        loads.clear();
        View row = adapter.getView(0, null, list);
        // "125" becomes 2 minutes and 5 seconds, so "2:05".
        assertEquals("Twinkle 2:05", text(row, R.id.tx_title) + " " + text(row, R.id.tx_duration));
        // A supplied row must be rebound in place, not reinflated.
        assertSame(row, adapter.getView(1, row, list));
        assertEquals("Humpty", text(row, R.id.tx_title));
        assertEquals("[file:///1.png, file:///2.png]", loads.toString());
    }

    @Test
    public void lastRowAsksForMore() {
        adapter.getView(1, null, list);
        // A one-element array lets the lambda change the count.
        int[] calls = {0};
        adapter.setLoadMorereference(() -> calls[0]++);
        adapter.getView(0, null, list);
        assertEquals(0, calls[0]);
        // Position 1 is the last of two rows, so the callback fires once.
        adapter.getView(1, null, list);
        assertEquals(1, calls[0]);
        poems.add(new Data("Baa", "file:///3.png", "90"));
        adapter.notifyDataSetChanged();
        assertEquals(3, adapter.getCount());
    }

    @Test
    public void durationIsMinutesAndPaddedSeconds() {
        // 3600 gives 60 minutes and 0 seconds padded to "00"; minutes never roll into hours.
        assertEquals("60:00", CustomListAdapter.convertMillis("3600"));
        assertThrows(NumberFormatException.class, () -> CustomListAdapter.convertMillis("x"));
    }
}
