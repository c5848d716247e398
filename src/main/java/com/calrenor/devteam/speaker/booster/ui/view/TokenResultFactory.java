/*
 * Builds a TokenResult from a raw token string and the claims parsed from that token.
 */
package com.calrenor.devteam.speaker.booster.ui.view;

import com.google.android.gms.common.logging.Logger;
import com.google.android.gms.internal.firebase_auth_api.zzxv;

import java.util.HashMap;
import java.util.Map;

public final class TokenResultFactory {
    public static final Logger logger = new Logger("GetTokenResultFactory");

    public static TokenResult fromToken(String str) {
        Map<String, Object> map;
        try {
            map = TokenClaimsParser.parseClaims(str);
        } catch (zzxv e) {
            logger.e("Error parsing token claims", e, new Object[0]);
            map = new HashMap<>();
        }
        return new TokenResult(str, map);
    }
}
