package com.ralnoro.net.crypto.sas;

import com.ralnoro.net.crypto.CipherInterface;
import com.ralnoro.net.crypto.Crypto;
import com.ralnoro.net.crypto.CryptoException;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * An implementation of the CipherInterface that implements the SAS Crypto
 * plugin.
 * 
 */
public final class SasCrypto extends Crypto implements CipherInterface {

  /** The name value returned in getSupportedNames. */
  private static final String name = "SASPROPRIETARY";

  /** Mask to make a long look like a 4-byte unsigned integer value. */
  private static final long intMask = 0xffffffffL;

  /** Mask to make a long look like a 2-byte unsigned integer value. */
  private static final long shortMask = 0xffffL;

  /** Mask to make a long look like a 1-byte unsigned integer value. */
  private static final long byteMask = 0xffL;

  /** Encryption exponent for the SAS Crypto plugin. */
  private static final int encryptPower = 1083423147;

  /** Decryption exponent for the SAS Crypto plugin. */
  private static final int decryptPower = 3;

  /** Number of plain text bytes that are encrypted as one block. */
  private static final int maxPlain = 65535;

  /** Number of cipher text bytes produced from one block of plain text. */
  private static final int maxCipher = 87384;

  /** Minimum array buffer size that is to be internally allocated. */
  private static final int minBuffer = 1024;

  /** Array buffer within encrypt. */
  private byte[] encodeBuffer = new byte[minBuffer];

  /** Array buffer within decrypt. */
  private byte[] decodeBuffer = new byte[minBuffer];

  /**
   * Constructor for a SasCrypto.
   *
   * @param properties is properties that can be used to constructed a SasCrypto.
   */
  public SasCrypto(Properties properties) {

  }

  // ***************************************************************************

  /**
   * Returns the CipherInterface name "SASPROPRIETARY".
   * @return Returns the CipherInterface name "SASPROPRIETARY".
   */
  public String getSupportedNames() {
    return name;
  }

  // ***************************************************************************

  /**
   * Returns this CipherInterface object.
   *
   * @return Returns this CipherInterface object.
   */
  public CipherInterface openCipher() throws CryptoException {
    // Every cipher opened is this one object, so all connections share its two buffers; encrypt
    // locks on this object while it uses encodeBuffer.
    return this;
  }

  // ***************************************************************************

  /** Performs the CipherInterface key exchange step; does nothing. */
  public void keyExchange(InputStream ips, OutputStream ops) throws IOException, CryptoException {

  }

  // ***************************************************************************

  /**
   * Returns the number of bytes of cipher text that will be generated when a
   * given number of bytes of plain text is encrypted.
   *
   * @param totalLength is any value between zero and Integer.MAX_VALUE.
   * @return Returns a multiple of 4 which is the number of cipher text bytes
   *         produced when totalLength plain text bytes are encrypted.
   */
  public int getCipherTextLength(int totalLength) {
    // Zero plain bytes give no output at all, whereas an empty tail after full blocks still costs
    // a 4-byte header.
    if (totalLength == 0) {
      return 0;
    }
    // Each full block of 65535 bytes gives 87384; the tail gives a 4-byte header plus 4 bytes per
    // started group of 3. For 10 bytes: (10 + 5) / 3 * 4 = 20, that is 4 + 4 * 4. For 65535: 87384
    // + 4 = 87388, because the empty tail still has its header.
    return ((totalLength / maxPlain) * maxCipher) + (((totalLength % maxPlain) + 5) / 3) * 4;
  }

  // ***************************************************************************

  /**
   * Returns the maximum number of bytes of plain text that will be generated when
   * a given number of bytes of cipher text is decrypted.
   *
   * @param totalLength is any value between zero and Integer.MAX_VALUE.
   * @return Returns the maximum number of plain text bytes produced when
   *         totalLength cipher text bytes are decrypted. The actual number of
   *         bytes produced might be as much as two bytes less.
   */
  public int getMaxPlainTextLength(int totalLength) {
    if (totalLength < 4) {
      return 0;
    }
    // For 20 cipher bytes: 20 * 3 / 4 - 5 + 3 = 13.
    return ((totalLength / maxCipher) * maxPlain) + ((((totalLength % maxCipher) * 3) / 4) - 5) + 3;
  }

  // ***************************************************************************

  /**
   * Encrypts and writes data.
   *
   * @param cleartext is the sequence of bytes that is to be encrypted.
   * @param off is the offset of the first byte to encrypt.
   * @param lengthToEncrypt is the length of the sequence.
   * @param encrypted is an OutputStream that will have the encrypted bytes
   *        written to it.
   * @return Returns the number of bytes written to encrypted.
   */
  public int encrypt(byte[] cleartext, int off, int lengthToEncrypt, OutputStream encrypted) throws IOException, CryptoException {

    // Nothing is written or flushed for an empty request.
    if (lengthToEncrypt == 0) {
      return 0;
    }

    // Length of the cipher text of one block.

    int maxLength = (lengthToEncrypt > maxPlain) ? maxCipher : getCipherTextLength(lengthToEncrypt);

    // maxIndex full blocks are encoded first, then a tail of lengthToEncrypt % maxPlain bytes,
    // which may be zero.
    int maxIndex = lengthToEncrypt / maxPlain;
    int lastLength = lengthToEncrypt % maxPlain;
    int numOut = 0;

    // encodeBuffer is shared by every caller of this object, so it is grown and filled under this
    // lock.
    synchronized (this) {

      // Allocate the temporary array that holds the encrypted byte values.

      if (encodeBuffer.length < maxLength) {
        encodeBuffer = new byte[maxLength];
      }

      // Process the bytes a block at a time.

      for (int blockCount = 0; blockCount < maxIndex; blockCount++) {
        int numWritten = zscode(encryptPower, cleartext, off, maxPlain, false, encodeBuffer, 0);
        encrypted.write(encodeBuffer, 0, numWritten);
        numOut += numWritten;
        off += maxPlain;
        lengthToEncrypt -= maxPlain;
      }

      // The tail is always encoded, even when empty, so the output always ends with a header;
      // getCipherTextLength counts it the same way.
      int numWritten = zscode(encryptPower, cleartext, off, lengthToEncrypt, false, encodeBuffer, 0);

      encrypted.write(encodeBuffer, 0, numWritten);
      // Flushes only once, after the last block.
      encrypted.flush();
      return numOut + numWritten;
    }
  }

  // ***************************************************************************

  /**
   * Reads from an InputStream and decrypts the bytes read.
   *
   * @param encrypted is the stream from which the encrypted bytes will be read.
   * @param lengthToDecrypt is the length of the sequence that is to be decrypted.
   * @param out is an array to which the decrypted bytes will be written starting
   *        at offset.
   * @param offset is the offset within out where the decrypted bytes are to be
   *        written.
   * @return Returns the number of bytes written to out.
   */
  public int decrypt(InputStream encrypted, int lengthToDecrypt, byte[] out, int offset) throws IOException, CryptoException {

    // Fewer than 4 bytes cannot hold a block header, so nothing is read.
    if (lengthToDecrypt < 4) {
      return 0;
    }

    // Array fill

    int k = offset;
    for (; k < out.length && k < offset + getMaxPlainTextLength(lengthToDecrypt); k++) {
      out[k] = (byte)'x';
    }

    // Mirrors encrypt: maxIndex full cipher blocks of 87384 bytes, then the remaining bytes, which
    // must be a whole encrypted tail of at least its 4-byte header.
    int maxIndex = lengthToDecrypt / maxCipher;
    int lastLength = lengthToDecrypt % maxCipher;
    int numDecrypted = 0;
    int numRead = 0;
    int maxLength = (lengthToDecrypt > maxCipher) ? maxCipher : lengthToDecrypt;

    synchronized (decodeBuffer) {

      if (decodeBuffer.length < maxLength) {
        decodeBuffer = new byte[maxLength];
      }

      for (int blockCount = 0; blockCount < maxIndex; blockCount++) {
        // Blocks until the whole block has arrived; throws EOFException if the stream ends first.
        readFully(encrypted, decodeBuffer, 0, maxCipher);
        lengthToDecrypt -= maxCipher;
        // Each block's plain text follows the previous one, offset advancing by the length its
        // header carried.
        int numWritten = zscode(decryptPower, decodeBuffer, 0, maxCipher, true, out, offset);
        numDecrypted += numWritten;
        offset += numWritten;
      }

      readFully(encrypted, decodeBuffer, 0, lengthToDecrypt);

      numDecrypted += zscode(decryptPower, decodeBuffer, 0, lengthToDecrypt, true, out, offset);
      return numDecrypted;
    }
  }

  // ***************************************************************************

  /** Performs the CipherInterface close; does nothing. */
  public void close() throws CryptoException {
  }

  //
  // This implementation of the encrypt and decrypt methods has two noteworthy
  // properties:
  // (1) it breaks up arbitrary length input byte arrays into blocks and turns
  // each three bytes of plain text into four bytes of cipher text.
  // (2) the decrypt method assumes that the bytes to be decrypted represent a
  // properly encrypted stream.
  //

  // ***************************************************************************

  /**
   * zscode is the workhorse behind the encrypt and decrypt methods.
   *
   * @param power is the exponent with which the bytes will be processed.
   * @param inArray is an array that contains the bytes that are to be processed.
   * @param offIndex is the offset into inArray that is to be used.
   * @param len is the number of bytes that are to be processed.
   * @param decrypting is true if the bytes are to be decrypted.
   * @param outArray is the array to which the processed bytes are to be written.
   * @param outOff is the offset within outArray at which the first processed byte
   *        will be written.
   * @return returns the number of bytes written to outArray.
   */
  private static int zscode(int power, byte[] inArray, int offIndex, int len, boolean decrypting, byte[] outArray,
      int outOff) {

    // Modulus for the SAS Crypto plugin.
    final long logf = 1625277439L;
    // The exponent is taken as an unsigned 32-bit value.
    long n = power & intMask;
    // logf >>> 24 is 96; the loop below makes log2w 64, so z is 63.
    final long fdivw = ((logf >>> 16) >>> 8);

    // log2w is the largest power of two that is not greater than fdivw.
    long log2w = 1;
    long half = fdivw >>> 1;
    while (half != 0) {
      half >>>= 1;
      log2w <<= 1;
    }
    // z keeps the chained byte to 6 bits, so each group is at most 63 * 2^24 + 2^24 - 1 =
    // 1,073,741,823, already below logf (1,625,277,439).
    long z = log2w - 1;

    int ndxinc = 0;
    long zsum = 0;
    long four = 0;
    int ii = 0;

    // Work arrays for zmod4, allocated once per call rather than per multiplication.
    long[] tempa = new long[2];
    long[] tempb = new long[2];

    long bits, rem, exp;
    int start, stop, index;

    if (decrypting) {
      // The first four bytes hold the encrypted header.
      rem = 0;
      // Header bytes are read low byte first, the order encrypt writes them.
      for (ii = 3; ii >= 0; ii--) {
        rem = (rem << 8) + (inArray[ii + offIndex] & byteMask);
      }

      rem = zpowmod(rem, n, logf, tempa, tempb);
      rem = rem & intMask;

      // The plain text length travels in the low 16 bits, which is why a block holds at most 65535
      // bytes.
      bits = rem & shortMask; // Extract and save the plain text length
      exp = bits & byteMask;

      // Decrypted output has no header, so writing starts at outOff and stops after bits plain
      // bytes.
      index = offIndex + 4;
      start = outOff;
    }
    else {
      // The header holds the length and the middle byte of the input.
      long zpiinput = ((len == 0 ? 0 : inArray[offIndex + (len >>> 1)] & byteMask) << 16) + len;

      // The header value is at most 255 * 65536 + 65535 = 16,777,215, below logf, as long as len
      // fits in 16 bits.
      rem = zpowmod(zpiinput, n, logf, tempa, tempb);
      rem = rem & intMask;
      // bits is the whole output length including the 4 header bytes; for len 10 it is 20.
      bits = ((len + 5L) / 3L) << 2;

      for (ii = 0; ii < 4; ii++) {
        outArray[ii + outOff] = (byte)(rem & byteMask);
        rem >>= 8;
      }
      // The first header byte seeds the chain for the first group.
      exp = outArray[0 + outOff] & byteMask;

      index = offIndex;
      start = outOff + 4;
    }

    // In decrypting, stop drops the zero bytes that padded the last group.
    stop = outOff + (int)bits;
    byte[] bb = new byte[4];

    while (index < (offIndex + len)) {
      long number;
      if (decrypting) {
        number = inArray[index++] & byteMask;
      }
      else {
        // Chain in the low bits of the previous cipher text byte.
        number = (z & exp);
      }

      for (ndxinc = 0; ndxinc < 3; ndxinc++) {
        // Past the end of the input the group is padded with zero bytes.
        number = (number << 8) + ((index < (offIndex + len)) ? inArray[index++] & byteMask : 0);
      }

      rem = zpowmod(number, n, logf, tempa, tempb);
      // rem is unpacked low byte first, so bb[3] is the most significant byte.
      for (ii = 0; ii < 4; ii++) {
        bb[ii] = (byte)(rem & byteMask);
        rem >>= 8;
      }

      // Only encrypted output keeps the top byte; in decrypting it is the chained byte and is
      // dropped, so 4 bytes become 3.
      if (!decrypting) {
        outArray[start++] = bb[3];
      }
      if (start < stop) {
        outArray[start++] = bb[2];
      }
      if (start < stop) {
        outArray[start++] = bb[1];
      }
      if (start < stop) {
        // The last byte written becomes the chain value for the next group.
        exp = bb[0];
        outArray[start++] = bb[0];
      }

    } // end while

    // Returns the output length: header plus groups when encrypting, the header's length field
    // when decrypting.
    return (int)bits;
  }

  // ***************************************************************************
  /**
   * Returns e to the p-th power mod ops.
   *
   * @param e is the base of the power expression.
   * @param p is the exponent of the power expression.
   * @param ops is the modulus.
   * @param a is a 2 element work array.
   * @param b is a 2 element work array.
   * @return Returns as an unsigned 4-byte value a value equal to e to the p-th
   *         power mod ops.
   */
  private static long zpowmod(long e, long p, long ops, long[] a, long[] b) {

    long x;
    long y = 1;

    // A zero exponent gives 1 for any base, including zero.
    if (p == 0) {
      return y; // quick exit
    }

    // At the top of the following loop, x^p*y (mod ops) is an invariant.
    // At the bottom of the loop, x and p are replaced by their squares and
    // half values, respectively.

    x = e;

    for (;;) {
      if ((p & 1) != 0) {
        y = zmod4(y, x, ops, a, b);
        // Stopping at p == 1 skips a final squaring whose result would not be used.
        if (p == 1) {
          break;
        }
      }
      x = zmod4(x, x, ops, a, b);
      p /= 2;
    }
    return y & intMask;
  }

  /**
   * Returns e*f mod ops.
   * 
   * @param e is an unsigned 4-byte integer.
   * @param f is an unsigned 4-byte integer.
   * @param ops is the modulus.
   * @param tempa is a 2 element array.
   * @param tempb is a 2 element array.
   * @return Returns a value equal to e*f mod ops.
   */
  private static long zmod4(long e, long f, long ops, long[] tempa, long[] tempb) {

    long a, b, c;

    tempa[0] = 0;
    tempa[1] = 0;

    tempb[0] = 0;
    tempb[1] = 0;

    int count = 0;

    e = e & intMask;
    f = f & intMask;
    ops = ops & intMask;

    zprod4(e, f, tempa); // result now in tempa[0],tempa[1];

    // Reduction with respect to ops -----------------------------
    // Start with the high-order word
    //
    tempa[0] = tempa[0] & intMask;
    // Reducing the high word first keeps it below ops before the division steps below.
    tempa[0] = tempa[0] % ops; // remainder is left in tempa[0]

    // Shift ops and the product left until the top bit of ops is set.
    //
    while ((ops & ~0x7fffffffL) == 0) {

      a = ops & intMask;
      tempa[0] = tempa[0] << 1; // left shift
      tempa[0] = tempa[0] & intMask;

      if ((tempa[1] & ~0x7fffffffL) != 0) { // bit to be shifted present in tempa[1]
        tempa[0] = tempa[0] + 1; // add it in
        tempa[0] = tempa[0] & intMask;
      }

      tempa[1] = tempa[1] << 1;
      tempa[1] = tempa[1] & intMask;
      // With logf between 2^30 and 2^31 this loop runs once: count is 1 and ops becomes
      // 3,250,554,878.
      count++;
      ops = a << 1;
    }

    // Divide by the shifted modulus in two 16-bit steps ---------------
    for (int i = 0; i < 2; i++) {
      a = tempa[0];
      if (i == 1) {
        // The second step divides the middle 32 bits: the low half of the high word above the top
        // half of the low word.
        a = ((a << 16) & intMask) + (tempa[1] >>> 16) & intMask;
      }
      b = (ops >>> 16) & intMask;
      // Dividing by only the top 16 bits of ops can give a quotient that is too large; the
      // add-back loop below corrects it.
      c = a / b;
      if (i == 0) {
        c = c << 16;
      }

      zprod4(c & intMask, ops, tempb); // [ tempb[0] tempb[1] ] = c * ops

      // Compensate: tempa = tempa - tempb

      if (tempb[1] > tempa[1]) {
        // Borrow from the high word when the low word subtraction wraps.
        tempa[0] = tempa[0] - 1;
        tempa[0] = tempa[0] & intMask;
      }

      tempa[1] = tempa[1] - tempb[1];
      tempa[1] = tempa[1] & intMask;

      tempa[0] = tempa[0] - tempb[0];
      tempa[0] = tempa[0] & intMask;

      // A set top bit means the difference went negative; ops is added back, carrying into the
      // high word whenever the low word wraps.
      while ((tempa[0] & 0x80000000L) != 0) {
        tempa[1] = tempa[1] + ops;
        tempa[1] = tempa[1] & intMask;
        if (tempa[1] < ops) {
          tempa[0] = tempa[0] + 1; tempa[0] = tempa[0] & intMask;
        }
      }
    }// end i loop

    // applies right shift ... reverse "left" operations above ...
    e = tempa[1] >>> count;
    e = e & intMask;

    return e;
  }

  // zprod4

  /**
   * Computes e times f as a 64-bit product.
   *
   * @param e is a multiplicand expressed as an unsigned 4-byte integer.
   * @param f is a multiplier expressed as an unsigned 4-byte integer.
   * @param ops receives the high and low 4 bytes of the product as two
   *        8-byte items.
   */
  private static void zprod4(long e, long f, long[] ops) {

    // a1,a0,b1,b0 are the 16-bit halves of e and f

    long a0, a1, b0, b1, c0, c1, c, a, b;

    a0 = 0;
    a1 = 0;
    b0 = 0;
    b1 = 0;

    c0 = 0;
    c1 = 0;
    c = 0;

    long lastest = 0;

    f = f & intMask;

    b1 = f >>> 16; // f/2^16 or 65,536
    b0 = f - ((b1 << 16) & intMask);
    a1 = e >>> 16; // e/2^16 or 65,536
    a0 = e - ((a1 << 16) & intMask);

    // Schoolbook product of 16-bit halves: a0*b0 forms the low word, a1*b1 the high word, and the
    // two cross terms sit at bit 16.
    lastest = (b0 * a0);
    long mlastest = a0 * b1;

    a = mlastest;
    a = a & intMask;
    c1 = b1 * a1; c1 = c1 & intMask;
    c = a1 * b0; c = c & intMask;
    c0 = lastest; c0 = c0 & intMask;

    long temp = 0;
    long tempb = 0;
    temp = ((c + a) & intMask);

    // The cross-term sum wrapped past 32 bits; that carry sits at bit 48, which is 0x10000 in the
    // high word.
    if (temp < a) {
      c1 = (c1 + 0x00010000L); c1 = c1 & intMask;
    }
    b = (temp >>> 16);

    // Low 16 bits of the middle sum, moved to the upper half of the low word.
    tempb = ((temp - ((b << 16) & intMask)) & intMask) << 16 & intMask;
    c0 = (c0 + tempb); c0 = c0 & intMask;

    // Carry into the high word when adding into the low word wrapped.
    if (c0 < tempb) {
      c1 = (c1 + 1);
      c1 = c1 & intMask;
    }

    // The top 16 bits of the cross-term sum belong to the high word.
    ops[0] = (c1 + b) & intMask; // high 4 bytes
    ops[1] = c0; // low 4 bytes
    ops[0] = ops[0] & intMask;
    ops[1] = ops[1] & intMask;
  }

  // ***************************************************************************
  /**
   * Reads from the InputStream into the byte array until the array is filled with
   * data.
   * @param instr is the InputStream from which the data will be read.
   * @param out is the array to which the data will be written.
   * @param offset is the offset within out to which the first byte will be
   *        written.
   * @param length is the number of bytes to read.
   */
  private static void readFully(InputStream instr, byte[] out, int offset, int length) throws IOException {
    int count = 0;

    // read is called at least once; a zero length reads nothing and returns. A negative result
    // means the stream ended before length bytes arrived.
    do {
      int numRead = instr.read(out, offset + count, length - count);
      if (numRead < 0) {
        throw new EOFException();
      }
      count += numRead;
    }
    while (count < length);
  }

  // ***************************************************************************
}
