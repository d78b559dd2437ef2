/*
 * Holds the three child views of one instruction row so RouteInstructionAdapter finds them once
 * per inflated row, not on every bind.
 */
package navigation.ui;

import android.widget.ImageView;
import android.widget.TextView;

final class InstructionViewHolder {
  ImageView directionImage;
  TextView distanceText;
  TextView instructionText;

  final RouteInstructionAdapter adapter;

  InstructionViewHolder(RouteInstructionAdapter routeAdapter) {
    adapter = routeAdapter;
  }
}
