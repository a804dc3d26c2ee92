#!/usr/bin/env bash
# The stand-in sign-in host's certificate (stubs/server/server.py --tls DIR serves https with it): a key
# and a self-signed certificate for 127.0.0.1 and localhost, made once on this machine with openssl, and
# a trust store holding it (keytool) that the test JVM trusts: pom.xml sets javax.net.ssl.trustStore.
# Use: build/stand-in-tls.sh [DIR]   (default target/stand-in-tls; nothing is done when it is made)
set -euo pipefail
cd "$(dirname "$0")/.."
dir=${1:-target/stand-in-tls}
[ -s "$dir/truststore.p12" ] && exit 0
mkdir -p "$dir"
openssl req -x509 -newkey ec -pkeyopt ec_paramgen_curve:prime256v1 -nodes -days 3650 -subj /CN=127.0.0.1 \
  -addext subjectAltName=IP:127.0.0.1,DNS:localhost -keyout "$dir/key.pem" -out "$dir/cert.pem" 2>/dev/null
keytool -importcert -noprompt -alias stand-in -file "$dir/cert.pem" -keystore "$dir/truststore.tmp" \
  -storetype PKCS12 -storepass stand-in >/dev/null 2>&1 || { echo "keytool could not make the trust store"; exit 1; }
mv "$dir/truststore.tmp" "$dir/truststore.p12"
