/*
 * Holds a grid of bytes stored row by row as bytes[y][x], while every accessor takes x before y. A
 * new matrix reads 0 in each cell, and indexes outside width or height throw
 * ArrayIndexOutOfBoundsException.
 */
package unnamed;

public final class ByteMatrix {
   
   public final byte[][] bytes;
   public final int width;
   public final int height;
   
   public ByteMatrix(int width, int height) {
      this.bytes = new byte[height][width];
      this.width = width;
      this.height = height;
   }
   
   public byte get(int x, int y) {
      return this.bytes[y][x];
   }
   
   public int getHeight() {
      return this.height;
   }
   
   public int getWidth() {
      return this.width;
   }
   
   @Override
   public String toString() {
      // Each cell prints two characters: " 0" for 0, " 1" for 1, and two spaces for any other
      // value, so a 2x1 row holding 1 and 5 prints " 1  " followed by a newline.
      StringBuilder result = new StringBuilder(2 * this.width * this.height + 2);
      
      for(int y = 0; y < this.height; ++y) {
         for(int x = 0; x < this.width; ++x) {
            byte b = this.bytes[y][x];
            switch(b) {
               case 0:
                  result.append(" 0");
                  break;
               case 1:
                  result.append(" 1");
                  break;
               default:
                  result.append("  ");
            }
         }
         
         result.append('\n');
      }
      
      return result.toString();
   }
   
   /**
    * Returns the live array, so writes through it change this matrix.
    */
   public byte[][] getData() {
      return this.bytes;
   }
   
   public void setValue(int x, int y, int value) {
      // Only the low 8 bits are kept, so 200 is stored as -56.
      this.bytes[y][x] = (byte)value;
   }
   
   public void setFlag(int x, int y, boolean flag) {
      this.bytes[y][x] = (byte)(flag ? 1 : 0);
   }
   
   public void fill(byte fill) {
      for(int y = 0; y < this.height; ++y) {
         for(int x = 0; x < this.width; ++x) {
            this.bytes[y][x] = fill;
         }
      }
   }
}
