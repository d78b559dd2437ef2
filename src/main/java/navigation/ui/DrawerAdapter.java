/*
 * Feeds a navigation drawer list whose adapter position 0 is a header, followed by one entry per
 * item in items. getItemViewType returns 2 for the header, 1 for a divider and 0 for a plain row,
 * and onCreateViewHolder inflates the matching layout. onBindViewHolder then fills the view and
 * keeps the header holder so refreshLoginHeader can rewrite it later from AuthSession. Adding
 * items does not notify the RecyclerView.
 */
package navigation.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvetia.mobile.th.R;

import java.util.ArrayList;

import app.auth.AuthSession;

public final class DrawerAdapter extends RecyclerView.Adapter {

  ArrayList<DrawerItem> items = new ArrayList<DrawerItem>();
  /**
   * Item indexes shown as dividers. With the header on, index k sits at adapter position k+1, and
   * getItemViewType maps it back by subtracting one.
   */
  ArrayList<Integer> sectionPositions = new ArrayList<Integer>();
  private Context context;
  private LayoutInflater inflater;
  private boolean hasHeader = true;

  /**
   * Rows whose id equals this value get the highlight text color. The constructor sets it to 19;
   * -1 turns highlighting off.
   */
  private int highlightId = -1;
  private DrawerViewHolder headerHolder;
  /** Set by the host: reacts to a tap on a plain row. */
  View.OnClickListener rowClickListener;

  public DrawerAdapter(Context context){
    this.context = context;
    highlightId = 19;
    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @Override
  public int getItemViewType(int position) {
    if (hasHeader) {
      if (position == 0)
        return 2;
      else if (sectionPositions.contains(position - 1))
        return 1;
      else
        return 0;
    } else {
      if (sectionPositions.contains(position))
        return 1;
      else
        return 0;
    }
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public int getItemCount() {
    // The header takes one extra slot, so three items give a count of four.
    return hasHeader ? items.size() + 1 : items.size();
  }

  public void addItem(DrawerItem item){
    items.add(item);
  }

  public void addSelectableItem(DrawerItem item){
    items.add(item);
    if (hasHeader)
      sectionPositions.add(items.size() - 1);
    else 
      sectionPositions.add(items.size());
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View root = null;
    int layout = viewType == 0 ? R.layout.drawer_row_item :
      viewType == 1? R.layout.drawer_divider : R.layout.drawer_header;

      root = inflater.inflate(layout, parent, false);
      DrawerViewHolder holder = new DrawerViewHolder (root, viewType);
      root.setTag(holder);
      return holder;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    DrawerViewHolder holder = (DrawerViewHolder) viewHolder;
    // The header holder is kept for refreshLoginHeader. Divider holders get nothing bound here.
    if (holder.viewType == 2) {
      holder.itemId = 0;
      headerHolder = holder;
      refreshLoginHeader();
    } else if (holder.viewType == 0) {
      DrawerItem item = hasHeader ? items.get(position - 1) : items.get(position);
      holder.itemId = item.id;
      holder.label.setText(item.title);
      holder.icon.setImageResource(item.iconRes);
      holder.itemView.setOnClickListener(rowClickListener);

      // Both colors are set on every bind because a recycled holder keeps the color of the row it
      // showed before.
      if(highlightId != -1 && holder.itemId == highlightId)
        holder.label.setTextColor(context.getResources().getColor(R.color.gamification_head_text));
      else
        holder.label.setTextColor(context.getResources().getColor(R.color.navigation_item_text_color));
    }


  }

  public void refreshLoginHeader() {
    if (hasHeader) {
      if (headerHolder != null) {
        AuthSession session = AuthSession.getInstance(context);
        // Logged out, the email line shows a register or login prompt; logged in, it shows the
        // session email.
        if(!session.loggedIn) {
          headerHolder.emailView.setText(R.string.qi_text_register_login);
          headerHolder.nameView.setText(R.string.login_page_title);
        } else {
          headerHolder.emailView.setText(session.email);
          headerHolder.nameView.setText(R.string.login_page_title);
        }
      }	
    }
  }
}
