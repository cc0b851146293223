#!/usr/bin/env bash
# README's start: builds the app, starts the server replacement and the push stand-in on 127.0.0.1, and runs the
# app in Robolectric from its launcher, playing the steps given, e.g.
#   ./start.sh "wait 2500; type et_phone 13800138000; tap bt_get_code; wait 1000; type et_code {sms}; tap bt_login; wait 2000"
set -e
cd "$(dirname "$0")"
APP_PORT=${APP_PORT:-18080}
PUSH_PORT=${PUSH_PORT:-16503}
mvn -B -q test-compile
mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
cp="target/classes:$(cat target/classpath.txt)"
java -cp "$cp" -Daoe.command.port=$((PUSH_PORT + 2)) stubserver.AppServer "$APP_PORT" | tee target/app-server.log &
java -cp "$cp" stubpush.PushPlatform "$PUSH_PORT" $((PUSH_PORT + 1)) $((PUSH_PORT + 2)) &
trap 'kill $(jobs -p) 2>/dev/null' EXIT
sleep 1
mvn -B -q surefire:test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false \
  -Doulin.http.host="http://127.0.0.1:$APP_PORT" -Doulin.image.host="http://127.0.0.1:$APP_PORT" \
  -Daoe.host=127.0.0.1 -Daoe.dns.port="$PUSH_PORT" -Daoe.command.port=$((PUSH_PORT + 2)) -Dsms.log=target/app-server.log -Dsteps="$*"
