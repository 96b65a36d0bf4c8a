// Stand-in for Glide's Request (com.bumptech.glide.request.Request, renamed Z1.b_2 in the first
// commit; Glide is not served by the registry): a load of an image into a target.
package Z1;

/** A request of an image. */
public interface b_2 {
}
