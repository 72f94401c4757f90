package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrolin.user.SetGamePoint;

import java.util.ArrayList;

/**
 * The bids added on SetGamePoint, side by side: each shows its number and points, and its delete
 * image takes it out of the list and recounts the submit button.
 */
public final class BidAdapter extends RecyclerView.Adapter<GameViewHolder> implements View.OnClickListener {
    public final Context context;
    /** SetGamePoint's own list of {number, points, type code}. */
    public final ArrayList<String[]> bids;
    /** Its label counts the bids and their points. */
    public final Button submitButton;
    /** The bid screen; null until SetGamePoint sets it. */
    public SetGamePoint activity;

    public BidAdapter(Context context, ArrayList<String[]> bids, Button submitButton) {
        this.context = context;
        this.bids = bids;
        this.submitButton = submitButton;
    }

    @Override
    public final GameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GameViewHolder(parent.getContext(), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public final void onBindViewHolder(GameViewHolder holder, int position) {
        String[] bid = bids.get(position);
        holder.nameText.setText(bid[0]);
        holder.timeText.setText("Points : " + bid[1]);
        holder.playButton.setVisibility(View.VISIBLE);
        holder.playButton.setImageResource(android.R.drawable.ic_menu_delete);
        holder.playButton.setTag(holder);
        holder.playButton.setOnClickListener(this);
    }

    @Override
    public final int getItemCount() {
        return bids.size();
    }

    /** Delete: the bid leaves the list and the submit label shows what is left. */
    @Override
    public final void onClick(View v) {
        int position = ((GameViewHolder) v.getTag()).getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        bids.remove(position);
        notifyItemRemoved(position);
        int amount = 0;
        for (int i = 0; i < bids.size(); i++) {
            amount += Integer.parseInt(bids.get(i)[1]);
        }
        submitButton.setText(bids.isEmpty() ? "SUBMIT" : "SUBMIT (Bids : " + bids.size() + ", Amt : " + amount + ")");
        if (bids.isEmpty()) {
            activity.digitInput.requestFocus();
        }
    }
}
