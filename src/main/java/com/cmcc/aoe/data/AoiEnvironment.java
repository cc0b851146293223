package com.cmcc.aoe.data;

/**
 * AOI Environment
 */
public enum AoiEnvironment {
    /**
     * DEFAULT
     */
    PROP_CONFIG("DEFAULT", "resolver.alpha.example", "gateway.alpha.example"),
    /**
     * MUSIC
     */
    PROP_CONFIG_MUSIC("MUSIC", "gateway.beta.example", "gateway.beta.example"),
    /**
     * WICITY
     */
    PROP_CONFIG_WICITY("WICITY", "resolver.gamma.example", "gateway.gamma.example"),
    /**
     * AOI TEST ENV
     */
    PROP_CONFIG_TEST("TEST","203.0.113.10","203.0.113.10"),
    /**
     * HZTEST and HZTEST2 carry a port in the AOI address but not in the DNS address, so code
     * reading aoiAddress must accept an optional ":port" suffix.
     */
    PROP_CONFIG_HZTEST("HZTEST","203.0.113.11","203.0.113.11:10080"),
    PROP_CONFIG_HZTEST2("HZTEST2","203.0.113.12","203.0.113.12:9090"),
    /**
     * JIANGSU
     */
    PROP_CONFIG_JIANGSU("JIANGSU", "resolver.delta.example", "gateway.delta.example"),
    /**
     * YUNNAN
     */
    PROP_CONFIG_YUNNAN("YUNNAN", "gateway.epsilon.example", "gateway.epsilon.example"),
    /**
     * ZHIFU ENV
     */
    PROP_CONFIG_ZHIFU("ZHIFU", "203.0.113.13", "203.0.113.13");

    private String label;
    /**
     * dnsAddress and aoiAddress are package-private and read directly within the package; label is
     * reached only through getLabel.
     */
    String dnsAddress;
    String aoiAddress;

    /**
     * constructor
     *
     * @param label
     *            the defined label
     * @param dnsAddress
     *            the DNS server address
     * @param aoiAddress
     *            the AOI server address
     */
    AoiEnvironment(final String label, final String dnsAddress,
                   final String aoiAddress) {
        this.label = label;
        this.dnsAddress = dnsAddress;
        this.aoiAddress = aoiAddress;
    }

    /**
     * get the label
     *
     * @return the label
     */
    final String getLabel() {
        return label;
    }
}
