/*
 * A fixed-size grid of byte cells stored row by row, so a cell is read and written as cells[y][x].
 */
package game.board;

public final class Board {

  public final byte[][] cells;

  public final int width;
  public final int height;

  public Board(int width, int height) {
    // The new array is zero-filled, so every cell starts at 0, and indexes outside the width or
    // height throw.
    cells = new byte[height][width];

    this.width = width;
    this.height = height;
  }

  public byte getCell(int x, int y) {
    return cells[y][x];
  }

  public void setCell(int x, int y, int state) {
    // The state is cut to a byte; for example, 257 is stored as 1.
    cells[y][x] = (byte) state;
  }

  public void setFlag(int x, int y, boolean flag) {
    cells[y][x] = (byte) (flag ? 1 : 0);
  }

  @Override
  public String toString() {
    // Sized for two characters per cell plus some extra, but this is only the starting capacity.
    final StringBuilder b = new StringBuilder(width * 2 * height + 2);

    for (var row : cells) {
      for (var cell : row) {
        // Any value other than 0 or 1, such as 2, prints as two spaces.
        switch (cell) {
          case 0: b.append(" 0"); break;
          case 1: b.append(" 1"); break;
          default: b.append("  ");
        }
      }

      b.append('\n');
    }

    return b.toString();
  }
}
