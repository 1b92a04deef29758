package org.mozilla.fenix.translations.preferences.nevertranslatesite

import androidx.fragment.app.Fragment

/**
 * The settings screen of the sites never to translate. The program does not open it; the icon
 * picker's merged click lambda names it in its other branch.
 */
class NeverTranslateSitesPreferenceFragment : Fragment()
