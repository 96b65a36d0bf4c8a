/*
 * Adapts an OutputStream to one of three targets fixed at construction: a FileOutputStream, a
 * ByteBuffer or a ByteSink. The private kind value records which target was given, and each write,
 * flush and close override switches on it and casts target back to that type. ByteBuffer writes
 * are bounds-checked and fail with EOFException when the buffer lacks room.
 */
package app.coroutine

import app.sync.ByteSink
import java.io.EOFException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.nio.ByteBuffer

class StreamAdapter private constructor(
    private val kind: Int,
    private val target: Any
) : OutputStream() {
    constructor(fileOutputStream: FileOutputStream) : this(0, fileOutputStream)

    constructor(buffer: ByteBuffer) : this(1, buffer)

    constructor(sink: ByteSink) : this(2, sink)

    @Throws(IOException::class)
    override fun write(bytes: ByteArray, off: Int, len: Int) {
        when (kind) {
            0 -> {
                (target as FileOutputStream).write(bytes, off, len)
            }
            1 -> {
                // The last test catches Int overflow: off 1 with len Int.MAX_VALUE sums to a
                // negative number and would slip past the size check.
                if (off < 0 || off > bytes.size || len < 0 || off + len > bytes.size || off + len < 0) {
                    throw IndexOutOfBoundsException()
                }
                if (len != 0) {
                    val buffer = target as ByteBuffer
                    // Room is checked first, so an oversized write puts no bytes and surfaces as
                    // an IOException instead of BufferOverflowException.
                    if (buffer.remaining() >= len) {
                        buffer.put(bytes, off, len)
                    } else {
                        throw EOFException("Output ByteBuffer has insufficient bytes remaining.")
                    }
                }
            }
            2 -> {
                (target as ByteSink).writeBytes(off, len, bytes)
            }
        }
    }

    @Throws(IOException::class)
    override fun write(bytes: ByteArray) {
        when (kind) {
            0 -> (target as FileOutputStream).write(bytes)
            else -> super.write(bytes)
        }
    }

    @Throws(IOException::class)
    override fun write(oneByte: Int) {
        when (kind) {
            0 -> (target as FileOutputStream).write(oneByte)
            1 -> {
                val buffer = target as ByteBuffer
                if (buffer.hasRemaining()) {
                    buffer.put(oneByte.toByte())
                } else {
                    throw EOFException("Output ByteBuffer has no bytes remaining.")
                }
            }
            else -> {
                val tmp = ByteArray(1)
                tmp[0] = oneByte.toByte()
                write(tmp, 0, 1)
            }
        }
    }

    private fun clearBuffer() {
    }

    @Throws(IOException::class)
    override fun flush() {
        when (kind) {
            0 -> (target as FileOutputStream).flush()
            else -> super.flush()
        }
    }

    @Throws(IOException::class)
    override fun close() {
        when (kind) {
            // Closing leaves the FileOutputStream open; for the other targets OutputStream.close
            // does nothing.
            0 -> {}
            else -> super.close()
        }
    }
}
