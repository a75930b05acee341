/*
 * Callback that receives a placement value, one of four sides, whenever it changes.
 */
package app.document;

public interface PlacementListener {
  void onPlacementChanged(Placement placement);
  enum Placement {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT
  }
}
