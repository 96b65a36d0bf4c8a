package app.holder

import errors.WrappedException
import hashing.Digester
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * One object serves many roles; kind picks the role and target holds the state for it. Each method
 * casts target to the type its role needs, so calling a method that belongs to another kind fails
 * with a ClassCastException. Only the kinds that the callers in the build pass are here (the
 * session attributes' 9, a SHA-256 digester); the first commit's other kinds come back with their
 * callers.
 */
class MultiTypeHolder : Digester {

    @JvmField val kind: Int
    @JvmField var target: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            9 -> try {
                MessageDigest.getInstance("SHA-256")
            } catch (e: NoSuchAlgorithmException) {
                // An empty vararg array is passed, so the message has no format arguments.
                throw WrappedException(e, "Not supported algorithm SHA-256", *arrayOfNulls<Any>(0))
            }
            else -> throw IllegalArgumentException("Unknown holder kind $kind")
        }
    }

    override fun hashBytes(data: ByteArray): ByteArray {
        return (target as MessageDigest).digest(data)
    }
}
