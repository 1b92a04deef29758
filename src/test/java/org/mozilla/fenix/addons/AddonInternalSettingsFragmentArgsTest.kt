package org.mozilla.fenix.addons

import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddonInternalSettingsFragmentArgsTest {
    @Test
    fun `reads the arguments from a bundle and rejects a missing or null id`() {
        val args = AddonInternalSettingsFragmentArgs.fromBundle(
            bundleOf("optionsPageUrl" to null, "webExtensionName" to "Ext", "webExtensionId" to "id@ext"),
        )
        assertEquals(AddonInternalSettingsFragmentArgs(null, "Ext", "id@ext"), args)

        assertThrows(IllegalArgumentException::class.java) {
            AddonInternalSettingsFragmentArgs.fromBundle(bundleOf("optionsPageUrl" to null, "webExtensionName" to "Ext"))
        }
        assertThrows(IllegalArgumentException::class.java) {
            AddonInternalSettingsFragmentArgs.fromBundle(
                bundleOf("optionsPageUrl" to null, "webExtensionName" to "Ext", "webExtensionId" to null),
            )
        }
    }
}
