#!/bin/sh
# Makes the certificate of the stand-in for the app's https servers (ads.example,
# adserver.example, account.example, connect.sync-server.example): a self-signed key pair in
# a PKCS12 key store for the stand-in, and a trust store holding only its certificate for the
# test JVM (-Djavax.net.ssl.trustStore). Run from the project root or give the output folder.
# Usage: stubs/server/make-cert.sh [outdir]   (default target/stub-server)
set -e
OUT="${1:-target/stub-server}"
PASS=changeit
mkdir -p "$OUT"
if [ -f "$OUT/server.p12" ] && [ -f "$OUT/truststore.p12" ]; then
    exit 0
fi
rm -f "$OUT/server.p12" "$OUT/truststore.p12" "$OUT/server.crt"
SAN="dns:ads.example,dns:adserver.example,dns:adconsole.example,dns:account.example,dns:account.service.example"
SAN="$SAN,dns:connect.sync-server.example,dns:connect.example,dns:api.example,dns:api-v2.example"
SAN="$SAN,dns:demor4.example,dns:sg.trip.example,dns:traffic.example,dns:a.navapp.example"
SAN="$SAN,dns:downloads.example,dns:buckets.example,dns:cdn.example,dns:cms.example,dns:localhost,ip:127.0.0.1"
keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 \
    -dname "CN=stub server, O=stand-in" -ext "SAN=$SAN" \
    -storetype PKCS12 -keystore "$OUT/server.p12" -storepass "$PASS" -keypass "$PASS" >/dev/null 2>&1
keytool -exportcert -alias stub -keystore "$OUT/server.p12" -storepass "$PASS" -rfc -file "$OUT/server.crt" >/dev/null 2>&1
keytool -importcert -noprompt -alias stub -file "$OUT/server.crt" \
    -storetype PKCS12 -keystore "$OUT/truststore.p12" -storepass "$PASS" >/dev/null 2>&1
echo "stub server certificate in $OUT"
