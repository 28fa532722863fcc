#!/bin/sh
# Makes the cloud stand-in's TLS key (stubs/standin/cloud): a self-signed certificate for every host
# name of tools/hosts, in target/standin-cloud/server.p12, and that certificate alone in
# target/standin-cloud/trust.p12, the trust store that the tests and the start name with
# -Djavax.net.ssl.trustStore (the code's HTTPS clients use the platform's default trust).
# CloudServer makes the same files itself when they are missing. Usage: sh tools/standin-cloud-keys.sh
set -e
cd "$(dirname "$0")/.."
dir=target/standin-cloud
[ -f "$dir/server.p12" ] && [ -f "$dir/trust.p12" ] && exit 0
mkdir -p "$dir"
rm -f "$dir/server.p12" "$dir/trust.p12"
san="ip:127.0.0.1$(sed 's/#.*//' tools/hosts | awk '{for (i = 2; i <= NF; i++) printf ",dns:%s", $i}')"
keytool -genkeypair -alias cloud -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=cloud stand-in" \
    -ext "SAN=$san" -storetype PKCS12 -keystore "$dir/server.p12" -storepass standin -keypass standin
keytool -exportcert -alias cloud -keystore "$dir/server.p12" -storepass standin -file "$dir/cloud.cer"
keytool -importcert -noprompt -alias cloud -file "$dir/cloud.cer" -storetype PKCS12 \
    -keystore "$dir/trust.p12" -storepass standin
rm -f "$dir/cloud.cer"
