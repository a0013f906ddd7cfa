/*
 * Binds a list of feed items to RecyclerView rows, each showing a title and a thumbnail loaded by
 * Glide, and opens DescrptionDetail when a row is clicked. The holder calls back into the listener
 * attached during binding. The position it reports indexes the same list to fill the link, desc
 * and largeImage extras.
 */
package com.pelvorix.sports.provider;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {

    /**
     * The constructor replaces this with the caller's list itself, not a copy, so the adapter
     * reads whatever that list holds.
     */
    ArrayList<FeedNewItem> feedNew = new ArrayList<>();
    Context context;

    public MyAdapter(Context context, ArrayList<FeedNewItem> feedNew) {
        this.context = context;

        this.feedNew = feedNew;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_row, null);
        MyViewHolder holder = new MyViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final FeedNewItem current = feedNew.get(position);

        holder.title.setText(current.getTitle());
        // The same drawable is shown while the thumbnail loads and if loading fails.
        Glide.with(context).load(current.getThumbnailUrl())
                .placeholder(R.drawable.image_loadd)
                .error(R.drawable.image_loadd)
                .into(holder.Image);


        // A new listener is set on every bind, replacing the one left from the row's previous
        // position. The pos passed back to it, not the bound position, selects the item whose
        // extras are sent.
        holder.setItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int pos) {

                Intent intent = new Intent(v.getContext(), DescrptionDetail.class);
                intent.putExtra("link", feedNew.get(pos).getLink());
                intent.putExtra("desc", feedNew.get(pos).getDescrption());
                intent.putExtra("largeImage", feedNew.get(pos).getThumbnailUrl());
                v.getContext().startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        return feedNew.size();
    }
}
