/*
 * Checks the module-rules side of the app through its public calls. Fetching rules from remote
 * config with nothing set hands back one null. Parsing a JSON payload gives global and per-module
 * rules. Version strings compare part by part as numbers.
 */
package uk.org.ixdetec.hfi.ModuleRulesRemoteConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixdetec.moduleguard.AppModuleRules;
import com.ixdetec.moduleguard.AppVersionComparator;
import com.ixdetec.moduleguard.ModuleAction;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Module rules come from remote config; with nothing set there, no rule closes a module. */
@RunWith(RobolectricTestRunner.class)
public class ModuleRulesRemoteConfigTest {

    @Test
    public void remoteConfigWithoutRulesGivesNoRules() {
        List<AppModuleRules> results = new ArrayList<>();
        ModuleRulesRemoteConfigManager.fetchModuleRules(rules -> {
            results.add(rules);
            return kotlin.Unit.INSTANCE;
        });
        // Runs the main looper's queued work so a result posted to it reaches the callback before
        // the count is checked. The callback adds whatever it gets, so a single null entry means
        // one delivery with no rules.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        assertNull(results.get(0));
    }

    @Test
    public void rulesPayloadIsReadPerModule() {
        AppModuleRules rules = AppModuleRules.parse("{\"global\": {\"force_update\": true, \"minimum_supported_version\": \"5.2\"},"
                + " \"modules\": {\"e_checklists\": {\"action\": \"maintenance\", \"message\": \"Back soon\"},"
                + " \"e_learning\": {\"enabled\": false, \"action\": \"RETIRE\"}}}");
        assertTrue(rules.getGlobal().getForceUpdate());
        assertEquals(ModuleAction.MAINTENANCE, rules.moduleRule("e_checklists").getAction());
        // The e_checklists entry has no "enabled" key, yet it reads as enabled.
        assertTrue(rules.moduleRule("e_checklists").getEnabled());
        // "RETIRE" is not a recognised action and reads as UNKNOWN, while the module's explicit
        // "enabled": false still comes through.
        assertEquals(ModuleAction.UNKNOWN, rules.moduleRule("e_learning").getAction());
        assertFalse(rules.moduleRule("e_learning").getEnabled());
        assertNull(rules.moduleRule("reporting"));
        // Text that is not JSON parses to null instead of throwing.
        assertNull(AppModuleRules.parse("not json"));
    }

    @Test
    public void versionsCompareByNumberPerPart() {
        // The second parts compare as numbers, so 9 is below 10; compared as text, "9" would sort
        // after "10".
        assertTrue(AppVersionComparator.isVersionLowerThan("5.9.3", "5.10.0"));
        // "5.10" against "5.10.0" is not lower: the shorter string is not taken as the older
        // version.
        assertFalse(AppVersionComparator.isVersionLowerThan("5.10", "5.10.0"));
        // The third part 1 exceeds 0, and the "-beta" suffix does not make 6.0.1-beta count as
        // lower.
        assertFalse(AppVersionComparator.isVersionLowerThan("6.0.1-beta", "6.0.0"));
    }
}
