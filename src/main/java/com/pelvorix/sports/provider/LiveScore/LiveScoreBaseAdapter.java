/*
 * Supplies rows to an AdapterView from a list of LiveScoreModel items. Each row shows the category
 * name and a channel image loaded with Glide. Tapping either one starts an activity chosen by the
 * item's link option and passes the channel link as the "channelLink" extra. Recycled row views
 * keep a ViewHolder in their tag, so findViewById runs only when a row is first inflated. The
 * caller's list is kept by reference, so later changes to it are seen by getCount and getView.
 */
package com.pelvorix.sports.provider.LiveScore;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pelvorix.sports.provider.R;
import com.pelvorix.sports.provider.VideosActivity;
import com.pelvorix.sports.provider.WebView;
import com.pelvorix.sports.provider.YoutubePlayer;

import java.util.ArrayList;

public class LiveScoreBaseAdapter extends BaseAdapter {

    private LayoutInflater mLayoutInflater;

    /**
     * The constructor always overwrites this empty list with its argument.
     */
    ArrayList<LiveScoreModel> list = new ArrayList<LiveScoreModel>();
    Context context;

    public LiveScoreBaseAdapter(Context context, ArrayList<LiveScoreModel> list) {
        this.context = context;
        this.list = list;
        mLayoutInflater = LayoutInflater.from(context);

    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever the list's order
        // changes.
        return position;
    }

    /**
     * Caches a row's two child views so that binding a recycled row skips the lookups.
     */
    static class ViewHolder {
        TextView category;
        ImageView channelImageLink;
    }


    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        final ViewHolder holder;

        View vi = convertView;
        if (vi == null) {
            // The parent is passed only for layout params, because attachToRoot is false and the
            // AdapterView adds the returned row itself.
            vi = mLayoutInflater.inflate(R.layout.live_score_row, parent, false);
            holder = new ViewHolder();

            holder.category = (TextView) vi.findViewById(R.id.live_score_category);
            holder.channelImageLink = (ImageView) vi.findViewById(R.id.channelImageLik);

            vi.setTag(holder);

        } else {
            // Every newly inflated view gets a holder above, so a recycled view always carries one
            // in its tag.
            holder = (ViewHolder) vi.getTag();
        }

        LiveScoreModel item = list.get(position);

        holder.category.setText(item.getCategoryName());

        // The same drawable is used while loading and on failure, so a broken image link still
        // leaves a picture in the row.
        Glide.with(context)
                .load(item.getChannelImageLink())
                .placeholder(R.drawable.live_channel)
                .error(R.drawable.live_channel)
                .into(holder.channelImageLink);


        // Link option "2" opens the YouTube player, "3" a web view, anything else the video player
        holder.category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The final position is captured, so the click reads whatever item is at that
                // index when tapped. The adapter calls equals on the link option, so it must not
                // be null. For example, "3" opens WebView, while "1" or "" falls to
                // VideosActivity.
                if (list.get(position).getLinkOption().equals("2")) {

                    Intent live = new Intent(parent.getContext(),
                            YoutubePlayer.class);
                    // All three branches pass the link under the same "channelLink" key and differ
                    // only in the target activity.
                    live.putExtra("channelLink", list.get(position).getChannelLink());
                    // Starts the activity from the parent's context, which need not be the context
                    // given to the constructor.
                    parent.getContext().startActivity(live);

                } else if (list.get(position).getLinkOption().equals("3")) {

                    Intent live = new Intent(parent.getContext(),
                            WebView.class);
                    live.putExtra("channelLink", list.get(position).getChannelLink());
                    parent.getContext().startActivity(live);

                } else {

                    Intent live = new Intent(parent.getContext(),
                            VideosActivity.class);
                    live.putExtra("channelLink", list.get(position).getChannelLink());
                    parent.getContext().startActivity(live);

                }

            }
        });

        // Uses the same routing as the name's listener, so tapping the image or the text opens the
        // same screen.
        holder.channelImageLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.get(position).getLinkOption().equals("2")) {

                    Intent live = new Intent(parent.getContext(),
                            YoutubePlayer.class);
                    live.putExtra("channelLink", list.get(position).getChannelLink());
                    parent.getContext().startActivity(live);

                } else if (list.get(position).getLinkOption().equals("3")) {

                    Intent live = new Intent(parent.getContext(),
                            WebView.class);
                    live.putExtra("channelLink", list.get(position).getChannelLink());
                    parent.getContext().startActivity(live);

                } else {

                    Intent live = new Intent(parent.getContext(),
                            VideosActivity.class);
                    live.putExtra("channelLink", list.get(position).getChannelLink());
                    parent.getContext().startActivity(live);

                }

            }
        });

        // Returns the new or recycled view, now bound to the item at this position.
        return vi;
    }
}
