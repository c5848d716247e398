/*
 * Ranked levels in which each level may be strict, with a fixed set of constants listed in VALUES
 * in rank order. Both rank 10 entries come last.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

public class Level2 {
  public static final Level2 LEVEL_0 = new Level2(0, false);

  public static final Level2 LEVEL_1_STRICT = new Level2(1, true);

  public static final Level2 LEVEL_2 = new Level2(2, false);

  public static final Level2 LEVEL_3_STRICT = new Level2(3, true);

  public static final Level2 LEVEL_4 = new Level2(4, false);

  public static final Level2 LEVEL_5_STRICT = new Level2(5, true);

  public static final Level2 LEVEL_6 = new Level2(6, false);

  public static final Level2 LEVEL_7_STRICT = new Level2(7, true);

  public static final Level2 LEVEL_8 = new Level2(8, false);

  public static final Level2 LEVEL_9_STRICT = new Level2(9, true);

  public static final Level2 LEVEL_10 = new Level2(10, false);

  public static final Level2 LEVEL_10_STRICT = new Level2(10, true);

  public static final Level2[] VALUES = {
      Level2.LEVEL_0,
      Level2.LEVEL_1_STRICT,
      Level2.LEVEL_2,
      Level2.LEVEL_3_STRICT,
      Level2.LEVEL_4,
      Level2.LEVEL_5_STRICT,
      Level2.LEVEL_6,
      Level2.LEVEL_7_STRICT,
      Level2.LEVEL_8,
      Level2.LEVEL_9_STRICT,
      Level2.LEVEL_10,
      Level2.LEVEL_10_STRICT
  };
  public final int rank;
  public final boolean strict;

  public Level2(int rank, boolean strict) {
    this.rank = rank;
    this.strict = strict;
  }

  /**
   * A level covers any higher rank. It covers an equal rank only when it is not strict, or when it
   * is the LEVEL_9_STRICT instance itself. For example, LEVEL_10.covers(LEVEL_10_STRICT) is true,
   * LEVEL_10_STRICT.covers(LEVEL_10) is false, and LEVEL_2.covers(LEVEL_1_STRICT) is false. A null
   * argument throws NullPointerException.
   */
  public boolean covers(Level2 level) {
    int rank = this.rank;
    int rank2 = level.rank;
    return rank < rank2 || ((!this.strict || Level2.LEVEL_9_STRICT == this) && rank == rank2);
  }
}
