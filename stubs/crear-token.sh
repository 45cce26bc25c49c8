#!/usr/bin/env bash
# Stand-in for the signer's eToken (a device): makes a SoftHSM2 token (Debian package softhsm2)
# in the folder given, with a test CA and a current test signer whose subject alternative name is
# an otherName IA5String holding the RUN, and writes a PKCS#12 software identity (hsm.p12) that
# the HSM stand-in signs with. Prints the SOFTHSM2_CONF to export before starting the program.
#   bash stubs/crear-token.sh DIR [PIN] [RUN]      (defaults: PIN 1234, RUN 12345678-9)
set -euo pipefail
dir=$(mkdir -p "$1" && cd "$1" && pwd)
pin=${2:-1234}
run=${3:-12345678-9}
lib=/usr/lib/softhsm/libsofthsm2.so
[ -f "$lib" ] || { echo "falta $lib: apt-get install softhsm2" >&2; exit 1; }

rm -rf "$dir/tokens" && mkdir -p "$dir/tokens"
cat > "$dir/softhsm2.conf" <<CONF
directories.tokendir = $dir/tokens
objectstore.backend = file
log.level = ERROR
CONF
export SOFTHSM2_CONF=$dir/softhsm2.conf
cd "$dir"

# CA de prueba y firmante, con el RUN como otherName (IA5String) en subjectAltName
openssl req -x509 -newkey rsa:2048 -nodes -days 3650 -subj "/C=CL/O=CA de Prueba/CN=CA de Prueba" \
    -keyout ca.key -out ca.crt 2>/dev/null
cat > firmante.ext <<EXT
basicConstraints = CA:FALSE
keyUsage = digitalSignature, nonRepudiation
subjectAltName = otherName:1.3.6.1.4.1.8321.1;IA5STRING:$run
EXT
emitir() { # nombre CN
    openssl req -newkey rsa:2048 -nodes -subj "/C=CL/O=Organismo de Prueba/CN=$2" -keyout "$1.key" -out "$1.csr" 2>/dev/null
    openssl x509 -req -in "$1.csr" -CA ca.crt -CAkey ca.key -CAcreateserial -days 730 -extfile firmante.ext -out "$1.crt" 2>/dev/null
    openssl pkcs12 -export -inkey "$1.key" -in "$1.crt" -certfile ca.crt -name "$1" -passout "pass:$pin" -out "$1.p12"
}
emitir firmante "Firmante de Prueba"
emitir hsm "Firmante HSM de Prueba"

softhsm2-util --init-token --free --label eToken --so-pin "$pin$pin" --pin "$pin" >/dev/null
printf 'name = SoftHSM\nlibrary = %s\n' "$lib" > pkcs11.cfg
keytool -importkeystore -noprompt -srckeystore firmante.p12 -srcstoretype PKCS12 -srcstorepass "$pin" \
    -destkeystore NONE -deststoretype PKCS11 -deststorepass "$pin" \
    -addprovider SunPKCS11 -providerArg "$dir/pkcs11.cfg" >/dev/null 2>&1
rm -f ./*.csr ./*.srl firmante.ext
echo "export SOFTHSM2_CONF=$dir/softhsm2.conf"
