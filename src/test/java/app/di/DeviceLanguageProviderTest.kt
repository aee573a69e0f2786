/*
 * Checks that the provider reads the JVM default locale's language at every call rather than
 * keeping the first answer, and restores the default after each test.
 */
package app.di

import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

class DeviceLanguageProviderTest {
    private val original = Locale.getDefault()

    @After
    fun restore() = Locale.setDefault(original)

    @Test
    fun readsTheDeviceLanguageOnEachCall() {
        Locale.setDefault(Locale.FRANCE)
        assertEquals("fr", DeviceLanguageProvider())
        Locale.setDefault(Locale.GERMANY)
        assertEquals("de", DeviceLanguageProvider())
    }
}
