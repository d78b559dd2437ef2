package qi.mnav.util;

/**
 * One mounted storage volume as listed by {@link StorageUtil#getMountedVolumes()}.
 */
public class StorageRoot {

  /** Mount point of the volume. */
  public final String path;
  public final boolean readOnly;
  public final boolean removable;
  /** -1 for a non-removable primary volume, else 1, 2, ... in the order found. */
  public final int id;

  public StorageRoot(String path, boolean readOnly, boolean removable, int id) {
    this.path = path;
    this.readOnly = readOnly;
    this.removable = removable;
    this.id = id;
  }
}
