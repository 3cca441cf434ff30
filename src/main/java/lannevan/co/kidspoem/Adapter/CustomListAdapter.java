/*
 * Binds a list of Data items to list rows, each showing a thumbnail loaded through Picasso, a
 * title, and a duration formatted as minutes and seconds. When the row for the final item is
 * built, it calls the LoadMore listener registered through setLoadMorereference, if there is one,
 * so the caller can fetch and append more items.
 */
package lannevan.co.kidspoem.Adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import lannevan.co.kidspoem.CallInterfaces.LoadMore;
import lannevan.co.kidspoem.Model.Data;
import lannevan.co.kidspoem.R;

public class CustomListAdapter extends ArrayAdapter<Data> {
    /**
     * The same list given to the superclass constructor; getCount and the last-row check both read
     * its size, so items added to it count after the adapter is notified.
     */
    ArrayList<Data> datas;
    Context context;
    int resource;
    LoadMore iLoadMoreReference;

    public CustomListAdapter(@NonNull Context context, int resource, @NonNull ArrayList<Data> objects) {
        super(context, resource, objects);
        this.datas = objects;
        this.context = context;
        this.resource = resource;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {

        // A recycled row is rebound as it is; a new row is inflated from custom_list_layout only
        // when none is passed in.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.custom_list_layout, null,true);
        }

        Data data = getItem(position);

        ImageView imgThumbnil = convertView.findViewById(R.id.img_thumbnil);
        Picasso.with(context).load(data.getImage()).into(imgThumbnil);

        TextView txtTitle = convertView.findViewById(R.id.tx_title);
        txtTitle.setText(data.getTitle());

        TextView txtDuration = convertView.findViewById(R.id.tx_duration);
        // A duration that is not numeric makes convertMillis throw here, which stops this row from
        // being bound.
        txtDuration.setText(convertMillis(data.getDuration()));

        // Showing the last row asks the listener to load more items
        if (position==datas.size()-1){
            Log.d("message","LoadMore");
            // With no listener registered, reaching the last row only writes a log entry.
            if (iLoadMoreReference!=null){
                iLoadMoreReference.loadMore();
            }

        }

        return convertView;
    }

    @Override
    public int getCount() {
        // With three items, getCount returns 3, and building position 2 triggers the load-more
        // check.
        return datas.size();
    }

    /**
     * Joins i/60 and i%60, the latter padded to two digits, with a colon, so "125" gives "2:05". Long.parseLong
     * throws NumberFormatException on null or non-numeric text.
     */
    public static String convertMillis(String seconds) {
        long i = Long.parseLong(seconds);
        long min = i / 60;
        int sec = (int) (i % 60);
        Log.d("time", min+":"+sec);
        return min+":"+(sec<10?"0":"")+sec;
    }



    public void setLoadMorereference(LoadMore loadMorereference) {
        this.iLoadMoreReference = loadMorereference;
    }
}
