package com.maverickce.assemadbase.base;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the Midas ad SDK's news page (ad SDK, not served): a plain fragment.
 */
public class BaseMdBzFragment extends Fragment {
}
