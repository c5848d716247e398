/*
 * Lets the user drag items of a RecyclerView to reorder them through ItemTouchHelper, but only for
 * view holders whose exact class is holderClass. getMovementFlags picks drag directions from the
 * layout manager and enables no swipe. onMove reorders the list the adapter exposes through
 * ItemListProvider and tells the adapter about the move. onSelectedChanged calls selectionListener
 * when a drag ends. selectionListener is a public field that is set after construction, and it may
 * stay null.
 */
package com.calrenor.devteam.speaker.booster.edge_lighting.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calrenor.devteam.speaker.booster.ui.view.ColorChangeListener2;

import java.util.ArrayList;
import java.util.Collections;

public class RVItemTouchHelperCallBack extends ItemTouchHelper.Callback {

    public Class holderClass;
    public ColorChangeListener2 selectionListener;
    public RecyclerView.Adapter adapter;

    public RVItemTouchHelperCallBack(Class holderClass,RecyclerView.Adapter adapter) {
        this.holderClass = holderClass;
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recycleView, @NonNull RecyclerView.ViewHolder holder) {
        // The check uses equals, not instanceof, so a subclass of holderClass gets 0 and cannot
        // move at all.
        if(!holder.getClass().equals(holderClass))
            return 0;
        int dragFlags = 0;
        // GridLayoutManager is tested first because it extends LinearLayoutManager. Any other
        // layout manager leaves dragFlags at 0.
        if(recycleView.getLayoutManager() instanceof GridLayoutManager){
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else if (recycleView.getLayoutManager() instanceof LinearLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        return makeMovementFlags(dragFlags,0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        int fromPosition = source.getAdapterPosition();
        int toPosition = target.getAdapterPosition();
        if (!source.getClass().equals(holderClass) || !target.getClass().equals(holderClass))
            return false;
        if ( adapter == null)
            return false;

         ArrayList items = null;
        if (adapter instanceof ItemListProvider){
            items = ((ItemListProvider)adapter).getItems();
        }
        if(items == null)
            items = new ArrayList();

        // Adjacent swaps shift every item in between by one, which matches notifyItemMoved. For
        // example, moving 1 to 3 in [A,B,C,D] gives [A,C,B,D] and then [A,C,D,B].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i,i+1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        adapter.notifyItemMoved(fromPosition,toPosition);
        return true;
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        // A drag ends when the selection changes to the idle state, which is when the listener
        // fires.
        boolean isIdle = (actionState == ItemTouchHelper.ACTION_STATE_IDLE);
        super.onSelectedChanged(viewHolder, actionState);
        if (isIdle && selectionListener != null) {
            selectionListener.onDragFinished();
        }
    }
    
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }

    /**
     * The adapter must return the same list it reads its items from, so that the swaps in onMove
     * persist.
     */
    public interface ItemListProvider {
        ArrayList getItems();
    }

}
