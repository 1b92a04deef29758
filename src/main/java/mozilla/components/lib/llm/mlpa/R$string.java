/*
 * Exposes the integer resource ID of this module's provider-name string.
 */
package mozilla.components.lib.llm.mlpa;

public final class R$string {
    public static int mlpa_llm_provider_name = 2132018372;
}
