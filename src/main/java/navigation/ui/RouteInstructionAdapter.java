/*
 * Lists the route guidance instructions of an RgBasic, one row each with a direction icon, the
 * road name and the distance. setRoute copies the instruction vector and fixes the row count;
 * getView maps positions to vector indexes and builds the icon's drawable name from the
 * instruction id. When includeCurrent is false, index 0 is left out and every position shifts by
 * one.
 */
package navigation.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvetia.mobile.th.R;

import qi.navigation.DirectionArrow;
import qi.navigation.FormatUtils;
import qi.navigation.FormattedValue;
import qi.navigation.ImageDescDbHelper;
import qi.mnav.wrap.Instruction;
import qi.mnav.wrap.InstructionVector;
import qi.mnav.wrap.RgBasic;

/**
 * Adapter listing the route guidance instructions.
 */
public final class RouteInstructionAdapter extends BaseAdapter {
  Context context;
  public final int viewType = 1;
  /**
   * Read only inside setRoute when counting, so it must be set before setRoute for the count and
   * the index shift to agree.
   */
  public boolean includeCurrent = false;
  private LayoutInflater inflater;
  /**
   * Number of rows: the vector size, less one when the current instruction is left out. A
   * 5-instruction route gives 4 rows.
   */
  int instructionCount;
  InstructionVector instructions;
  ImageDescDbHelper iconResolver;
  // -1 keeps the background of the item layout
  int backgroundColor = -1;

  public RouteInstructionAdapter(Context context, RgBasic route) {
    // Runs before context and inflater are assigned, which works because setRoute uses neither;
    // includeCurrent is still false here.
    setRoute(route);
    this.context = context;
    iconResolver = new ImageDescDbHelper(context);
    inflater = LayoutInflater.from(context);
  }

  public RouteInstructionAdapter(Context context) {
    this.context = context;
    iconResolver = new ImageDescDbHelper(context);
    inflater = LayoutInflater.from(context);
  }

  // sets the route and re-calculates the number of instructions
  public final void setRoute(RgBasic route) {
    new StringBuilder().append(route.getInstructionVector().size());
    instructions = new InstructionVector(route.getInstructionVector());
    instructionCount = (int) instructions.size();
    // With includeCurrent false, an empty vector gives a count of -1.
    if (!includeCurrent) {
      instructionCount--;
    }
  }

  @Override
  public final int getCount() {
    return instructionCount;
  }

  @Override
  public final Object getItem(int position) {
    // Position 0 maps to index 1 when the current instruction is skipped, index 0 otherwise.
    return (!includeCurrent) ? instructions.get(position + 1) : instructions.get(position);
  }

  @Override
  public final long getItemId(int position) {
    return 0;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    View view = convertView;
    // Holder and background are set up only on fresh inflation; a recycled row reuses the holder
    // stored in its tag.
    if (view == null) {
      view = inflater.inflate(R.layout.route_instruction_list_item_view, null);
      // -1 is the sentinel for no custom background, so that exact colour value can never be
      // applied.
      if (backgroundColor != -1) {
        view.setBackgroundColor(backgroundColor);
      }
      InstructionViewHolder holder = new InstructionViewHolder(this);
      holder.directionImage = (ImageView)view.findViewById(R.id.directionImage);
      holder.instructionText = (TextView)view.findViewById(R.id.instruction_text);
      holder.distanceText = (TextView)view.findViewById(R.id.distance_text);
      view.setTag(holder);
    }

    // Skip the current instruction unless it is included
    int instructionIndex = (!includeCurrent) ? position + 1 : position;
    // A 5-instruction route with includeCurrent false has position 3 reading index 4, the last
    // entry.
    Instruction instruction = instructions.get(instructionIndex);
    InstructionViewHolder holder = (InstructionViewHolder) view.getTag();

    new StringBuilder("route guidance word:").append(instruction.getM_RoadNames());
    // Used when no DirectionArrow is found for the instruction id.
    String iconId = "tt_dirarrow_straight_4";
    DirectionArrow arrow = ImageDescDbHelper.getDescription(instruction.getM_instructionId());
    new StringBuilder("<<<<<<<<<<<<<<<<< ID : ").append(instruction.getM_instructionId()).append(" POS : ").append(instructionIndex);
    int iconResource = 0;
    if (arrow != null) {
      int instructionId = instruction.getM_instructionId();
      // Ids 2 and 3 take a numeric suffix from the extra info, with 0 turned into 1. For id 2 with
      // extInfo 0 the name becomes "tt_" + arrow.iconName + "1_4".
      if (instructionId == 3 || instructionId == 2) {
        int extInfo = instruction.getM_iExtInfo();
        if (extInfo == 0) {
          extInfo = 1;
        }
        iconId = "tt_" + arrow.iconName + extInfo + "_4";
      } else {
        iconId = "tt_" + arrow.iconName + "_4";
      }
      new StringBuilder("route guidance word image 00 :").append(arrow.iconName);
    }

    // getIdentifier returns 0 when no drawable has that name.
    iconResource = context.getResources().getIdentifier(iconId,"drawable",context.getPackageName());
    // On 0 the background is left as it was, so a recycled row keeps its earlier icon.
    if (iconResource != 0) {
      holder.directionImage.setBackgroundResource(iconResource);
    }
    // The road name is replaced on the Instruction itself, so the default text stays on it after
    // this row is drawn.
    instruction.setM_RoadNames(FormatUtils.getRoadNameOrDefault(context, instruction.getM_RoadNames()));
    holder.instructionText.setText(instruction.getM_RoadNames());

    // Value and unit are joined with no space between them.
    FormattedValue distance = FormatUtils.getDistanceValue(context, instruction.getM_distanceInstruction());
    holder.distanceText.setText(distance.value + distance.unit);

    return view;
  }
}
