// Stand-in for a component of an SDK's shared registry (see Registry) that the code looks up by its
// class and only hands on.
package registry;

public class LookupEntry {
}
