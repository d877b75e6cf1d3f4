// Stand-in for Fragmentation (not served), doing its work in a small form: an androidx Fragment
// that SupportActivity can load and show/hide.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;

public class SupportFragment extends Fragment implements ISupportFragment {
}
