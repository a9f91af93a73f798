/*
 * A quadtree of ClusterItem objects over a rectangle. Items live in leaf sets, and a leaf holding
 * more than 50 items below depth 40 splits into four quadrants and re-inserts its items. add and
 * remove descend by comparing the given point with the node's midpoints. When a node splits, and
 * during search, each item's own point is used instead. Callers should therefore pass an item's
 * own point to add and remove. search visits only nodes whose bounds overlap the query and appends
 * matches to the caller's list.
 */
package app.geo;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import clustering.ClusterItem;
import geometry.Bounds;
import projection.Point;

public final class QuadTree {

  /**
   * items is null until the first add reaches this leaf, and set back to null once the node
   * splits. LinkedHashSet keeps insertion order and ignores duplicates.
   */
  public LinkedHashSet items;
  /**
   * children is null for a leaf. Once the node splits, index 0 covers minX..midX by minY..midY, 1
   * covers midX..maxX by minY..midY, 2 covers minX..midX by midY..maxY, and 3 covers midX..maxX by
   * midY..maxY.
   */
  public ArrayList children = null;
  public final Bounds bounds;

  /**
   * Children get depth + 1, and a node at depth 40 or deeper never splits.
   */
  public final int depth;

  public QuadTree(double minX, double maxX, double minY, double maxY, int depth) {
    this(new Bounds(minX, maxX, minY, maxY), depth);
  }

  public QuadTree(Bounds bounds, int depth) {
    this.bounds = bounds;
    this.depth = depth;
  }

  public final void add(double x, double y, ClusterItem item) {
    ArrayList children = this.children;
    Bounds bounds = this.bounds;
    if (children != null) {
      double midY = bounds.midY;
      double midX = bounds.midX;
      // Points on a midline go to the higher index: y equal to midY picks child 2 or 3, and x
      // equal to midX picks child 1 or 3.
      if (y < midY) {
        if (x < midX) {
          ((QuadTree) children.get(0)).add(x, y, item);
        } else {
          ((QuadTree) children.get(1)).add(x, y, item);
        }
      } else if (x < midX) {
        ((QuadTree) children.get(2)).add(x, y, item);
      } else {
        ((QuadTree) children.get(3)).add(x, y, item);
      }
    } else {
      if (this.items == null) {
        this.items = new LinkedHashSet();
      }
      // Adding an item that is already in the set leaves the set unchanged.
      this.items.add(item);

      // A full leaf is split into four quadrants and its items are moved into them.
      if (this.items.size() > 50 && depth < 40) {
        this.children = new ArrayList(4);
        int childDepth = this.depth + 1;
        this.children.add(new QuadTree(bounds.minX, bounds.midX, bounds.minY, bounds.midY, childDepth));
        this.children.add(new QuadTree(bounds.midX, bounds.maxX, bounds.minY, bounds.midY, childDepth));
        this.children.add(new QuadTree(bounds.minX, bounds.midX, bounds.midY, bounds.maxY, childDepth));
        this.children.add(new QuadTree(bounds.midX, bounds.maxX, bounds.midY, bounds.maxY, childDepth));
        Set items = this.items;
        // items is detached before re-inserting, and because children is already set, each add
        // call below routes into a child. This includes the item just added.
        this.items = null;
        for (ClusterItem item2 : (Set<ClusterItem>) items) {
          Point loc = item2.point;
          // Each item is placed by its own point, not by the x and y given to the outer call.
          this.add(loc.x, loc.y, item2);
        }
      }
    }
  }

  public final boolean remove(double x, double y, ClusterItem item) {
    ArrayList children = this.children;
    if (children != null) {
      Bounds bounds = this.bounds;
      double midY = bounds.midY;
      double midX = bounds.midX;
      // remove uses the same midpoint rule as add, so it finds an item only if x and y lead to the
      // leaf that holds it. Children are never merged back after removals.
      return y < midY ? x < midX
          ? ((QuadTree) children.get(0)).remove(x, y, item)
          : ((QuadTree) children.get(1)).remove(x, y, item)
          : x < midX
              ? ((QuadTree) children.get(2)).remove(x, y, item)
              : ((QuadTree) children.get(3)).remove(x, y, item);
    } else {
      Set items = this.items;
      // A leaf that never received an item has null items and reports false.
      if (items == null) {
        return false;
      } else {
        return items.remove(item);
      }
    }
  }

  public final void search(Bounds queryBounds, ArrayList result) {
    Bounds bounds = this.bounds;
    // The four nested comparisons are strict, so a query that only touches this node's edge skips
    // the node.
    if (queryBounds.minX < bounds.maxX) {
      if (bounds.minX < queryBounds.maxX) {
        if (queryBounds.minY < bounds.maxY) {
          if (bounds.minY < queryBounds.maxY) {

            ArrayList children = this.children;
            if (children != null) {
              int size = children.size();
              for (int i = 0; i < size; i++) {
                ((QuadTree) children.get(i)).search(queryBounds, result);
              }
            } else {
              Set items = this.items;
              if (items != null) {
                // A leaf lying wholly inside the query contributes all of its items.
                if (bounds.minX >= queryBounds.minX && bounds.maxX <= queryBounds.maxX
                    && bounds.minY >= queryBounds.minY && bounds.maxY <= queryBounds.maxY) {
                  result.addAll(items);
                } else {
                  for (ClusterItem item : (Set<ClusterItem>) items) {
                    Point loc = item.point;
                    // A leaf that only partly overlaps the query tests each item's own point with
                    // Bounds.contains.
                    if (queryBounds.contains(loc.x, loc.y)) {
                      result.add(item);
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
  }

}
