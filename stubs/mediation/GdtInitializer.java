/* Plain stand-in for the mediation adapter's GDT initializer: holds the init config it was started with. */
package mediation;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

public class GdtInitializer {
    public final MediationInitConfig initConfig;

    public GdtInitializer(MediationInitConfig initConfig) {
        this.initConfig = initConfig;
    }
}
