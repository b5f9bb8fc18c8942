/*
 * Feeds a list of TopicHolder rows to a RecyclerView. onCreateViewHolder inflates one topic_row
 * per holder, and onBindViewHolder copies a row's title and chapter label into that holder's two
 * TextViews. Each holder's click listener looks up the row it currently shows and starts
 * ShowAllData with that row's Type. The constructor keeps the caller's list by reference, so the
 * adapter and its caller share one list.
 */
package fendanix.rdclass8math.Adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import fendanix.rdclass8math.Activities.ShowAllData;
import fendanix.rdclass8math.R;

import java.util.List;

/**
 * Binds each chapter's title and "Chapter N" label; a tap opens ShowAllData with the chapter
 * number as the "Type" extra.
 */
public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.MyViewHolder> {
    /**
     * Rows in display order: adapter position i is element i, and getItemCount is its size.
     */
    private List<TopicHolder> topicList;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, chapter;

        public MyViewHolder( View view ) {
            super( view );
            title = view.findViewById( R.id.title );
            chapter = view.findViewById( R.id.chapter );
            // The listener is set once per holder rather than on every bind, so it must read the
            // position at click time; a recycled holder then opens the row it now shows.
            view.setOnClickListener( new View.OnClickListener() {
                @Override
                public void onClick( View v ) {
                    Context context = v.getContext();
                    Intent intent = new Intent( context, ShowAllData.class );
                    // Type is the chapter number as a String; for example, the third row (position
                    // 2) sends "3".
                    intent.putExtra( "Type", topicList.get( getAdapterPosition() ).getType() );
                    context.startActivity( intent );
                }
            } );
        }
    }

    public TopicAdapter( List<TopicHolder> topicList ) {
        this.topicList = topicList;
    }

    @Override
    public MyViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // so the row's layout params are built for it.
        View itemView = LayoutInflater.from( parent.getContext() ).inflate( R.layout.topic_row, parent, false );
        return new MyViewHolder( itemView );
    }

    @Override
    public void onBindViewHolder( MyViewHolder holder, int position ) {
        TopicHolder topic = topicList.get( position );
        holder.title.setText( topic.getTitle() );
        holder.chapter.setText( topic.getChapter() );
    }

    @Override
    public int getItemCount() {
        return topicList.size();
    }
}
