// Stand-in for Fragmentation (not served), doing its work in a small form: marks a fragment that
// SupportActivity can load and show/hide. Implementations must be androidx Fragments.
package me.yokeyword.fragmentation;

public interface ISupportFragment {
}
