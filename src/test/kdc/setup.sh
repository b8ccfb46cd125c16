#!/usr/bin/env bash
# Sets up a throw-away MIT Kerberos realm on loopback for the JGSSDelegation tests and starts its
# KDC. Writes into target/kdc: the realm's database, keytabs, krb5.conf, jaas.conf and
# kdc.properties (what the tests read). Installs krb5-kdc and krb5-admin-server (kadmin.local)
# with apt-get when they are missing.
# A KDC left running by an earlier run of this script is stopped first (by its pid file).
set -euo pipefail
cd "$(dirname "$0")/../../.."
if [ ! -x /usr/sbin/krb5kdc ] || [ ! -x /usr/sbin/kadmin.local ]; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -qq && apt-get install -y -qq krb5-kdc krb5-admin-server >/dev/null
fi
export PATH="$PATH:/usr/sbin"
D="$PWD/target/kdc"
REALM=EXAMPLE.TEST
NODE=HTTP/node1.example.test
TARGET=HTTP/target.example.test
[ -f "$D/krb5kdc.pid" ] && kill "$(cat "$D/krb5kdc.pid")" 2>/dev/null && sleep 1
rm -rf "$D" && mkdir -p "$D"
PORT=$(python3 -c 'import socket; s=socket.socket(); s.bind(("127.0.0.1",0)); print(s.getsockname()[1])')

cat > "$D/kdc.conf" <<CONF
[kdcdefaults]
 kdc_listen = 127.0.0.1:$PORT
 kdc_tcp_listen = 127.0.0.1:$PORT
[realms]
 $REALM = {
  database_name = $D/principal
  key_stash_file = $D/stash
  acl_file = $D/kadm5.acl
  max_life = 1h
 }
[logging]
 kdc = FILE:$D/kdc.log
CONF
cat > "$D/krb5.conf" <<CONF
[libdefaults]
 default_realm = $REALM
 forwardable = true
 dns_lookup_kdc = false
 dns_lookup_realm = false
 udp_preference_limit = 1
[realms]
 $REALM = {
  kdc = 127.0.0.1:$PORT
 }
CONF
: > "$D/kadm5.acl"
export KRB5_CONFIG="$D/krb5.conf" KRB5_KDC_PROFILE="$D/kdc.conf"

kdb5_util create -s -r "$REALM" -P "$(od -An -N16 -tx1 /dev/urandom | tr -d ' \n')" >/dev/null
q() { kadmin.local -r "$REALM" -q "$1" >/dev/null 2>&1; }
# the node's service: accepts delegated tokens and impersonates users (S4U2self)
q "addprinc -randkey +ok_as_delegate +ok_to_auth_as_delegate $NODE"
q "addprinc -randkey $TARGET"
for u in alice bob carol; do q "addprinc -randkey $u"; done
q "addprinc -randkey -maxlife \"2 seconds\" brief"
q "ktadd -k $D/node.keytab $NODE"
q "ktadd -k $D/target.keytab $TARGET"
q "ktadd -k $D/users.keytab alice bob carol brief"

cat > "$D/jaas.conf" <<CONF
com.sun.security.jgss.krb5.accept {
  com.sun.security.auth.module.Krb5LoginModule required
  useKeyTab=true keyTab="$D/node.keytab" principal="$NODE@$REALM"
  storeKey=true isInitiator=true doNotPrompt=true;
};
CONF
cat > "$D/kdc.properties" <<CONF
realm=$REALM
port=$PORT
krb5.conf=$D/krb5.conf
jaas.conf=$D/jaas.conf
node.principal=$NODE
target.principal=$TARGET
target.keytab=$D/target.keytab
users.keytab=$D/users.keytab
CONF

krb5kdc -r "$REALM" -P "$D/krb5kdc.pid"
for i in $(seq 50); do grep -q "commencing operation" "$D/kdc.log" 2>/dev/null && break; sleep 0.2; done
echo "KDC for $REALM on 127.0.0.1:$PORT (settings in $D/kdc.properties)"
