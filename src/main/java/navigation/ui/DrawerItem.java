package navigation.ui;

/**
 * A drawer entry. Its id is compared with DrawerAdapter's highlight id.
 */
public final class DrawerItem {
  int id;
  String title;
  int iconRes = 0;
  /** The screen this entry opens. */
  Class<?> screen;
}
